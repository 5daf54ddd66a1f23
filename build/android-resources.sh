#!/bin/bash
# Links the app's res with the AndroidX/Material AARs through Debian's aapt, puts the AARs' classes
# on the class path, writes the library R classes and Robolectric's test_config.properties, and
# fails when an id that aapt gives differs from the committed R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/r-txt

unpack() { # $1 = aar file, $2 = classes dir; prints the unpacked folder
    local dir=$T/aar/$(basename "$1" .aar)
    if [ ! -d "$dir" ]; then
        unzip -q -o "$1" -d "$dir"
        if [ -d "$dir/res" ]; then   # res written for aapt2, made readable for aapt v1
            find "$dir/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
                -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' \
                -e 's#"@id/#"@+id/#g' {} +
        fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    done
    echo "$dir"
}

RES_ARGS=() PACKAGES=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
    dir=$(unpack "$aar" $T/classes)
    if [ -d "$dir/res" ]; then
        RES_ARGS+=(-S "$dir/res")
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in $(tr ':' ' ' < $T/test-aars.txt); do
    grep -q "$aar" $T/aars.txt || unpack "$aar" $T/test-classes >/dev/null
done

rm -rf $T/assets && mkdir -p $T/assets
for a in src/main/assets stubs/assets; do
    [ -d "$a" ] && cp -r "$a"/. $T/assets/
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res "${RES_ARGS[@]}" -A $T/assets -J $T/generated-sources/r \
    --output-text-symbols $T/r-txt \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -F $T/resources.ap_
rm -f $T/generated-sources/r/com/lansano/methods/R.java   # the committed R.java is the app's R

# Every resource that R.java names and aapt made must carry R.java's id.
python3 - <<'EOF'
import re, sys
committed = {}
kind = None
for line in open("src/main/java/com/lansano/methods/R.java", encoding="utf-8"):
    m = re.search(r"class (\w+) \{", line)
    if m:
        kind = m.group(1)
    m = re.search(r"int (\w+)=(0x[0-9a-f]+);", line)
    if m:
        committed[(kind, m.group(1))] = int(m.group(2), 16)
drift = []
for line in open("target/r-txt/R.txt"):
    parts = line.split()
    if parts[0] == "int" and (parts[1], parts[2]) in committed:
        if int(parts[3], 16) != committed[(parts[1], parts[2])]:
            drift.append(f"{parts[1]}.{parts[2]}: aapt {parts[3]}, R.java {hex(committed[(parts[1], parts[2])])}")
if drift:
    sys.exit("Resource ids drifted from R.java:\n  " + "\n  ".join(drift))
EOF

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lansano.methods
EOF
