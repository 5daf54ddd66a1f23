// Stand-in for Chaquopy's com.chaquo.python.Python (a stand-in, not Chaquopy): starts a real
// CPython child process (system property python.executable, default /usr/bin/python3) that runs
// bridge.py from the class path with the module path from system property python.path (default
// src/main/python). Every call is forwarded to the child as one JSON line on its stdin and
// answered by one line on its stdout; Python objects stay in the child, named by integer handles.
package com.chaquo.python;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Python {

    public static class Platform {
    }

    private static Python instance;

    private final Process process;
    private final Writer requests;
    private final BufferedReader replies;
    // Handles of PyObjects that Java no longer reaches; sent along with the next request.
    final ConcurrentLinkedQueue<Integer> freed = new ConcurrentLinkedQueue<>();

    private Python(Process process) {
        this.process = process;
        this.requests = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        this.replies = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
    }

    public static synchronized boolean isStarted() {
        return instance != null;
    }

    public static synchronized void start(Platform platform) {
        if (instance != null) {
            throw new IllegalStateException("Python already started");
        }
        String bridge;
        try (InputStream in = Python.class.getResourceAsStream("bridge.py")) {
            if (in == null) {
                throw new IllegalStateException("com/chaquo/python/bridge.py is not on the class path");
            }
            bridge = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read bridge.py", e);
        }
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("python.executable", "/usr/bin/python3"));
        command.add("-u");
        command.add("-c");
        command.add(bridge);
        for (String entry : System.getProperty("python.path", "src/main/python").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                command.add(new File(entry).getAbsolutePath());
            }
        }
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.redirectError(ProcessBuilder.Redirect.INHERIT);
        final Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start " + command.get(0), e);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroyForcibly));
        instance = new Python(process);
    }

    public static synchronized Python getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Python is not started");
        }
        return instance;
    }

    public PyObject getModule(String name) {
        return handle(request("{\"op\":\"import\",\"name\":" + quote(name)));
    }

    // Sends one request (a JSON object without its closing brace) and returns the reply line,
    // or throws PyException for a Python exception.
    synchronized String request(String json) {
        StringBuilder line = new StringBuilder(json);
        Integer handle;
        String separator = ",\"free\":[";
        while ((handle = freed.poll()) != null) {
            line.append(separator).append(handle);
            separator = ",";
        }
        if (separator.equals(",")) {
            line.append(']');
        }
        line.append("}\n");
        String reply;
        try {
            requests.write(line.toString());
            requests.flush();
            reply = replies.readLine();
        } catch (IOException e) {
            throw new PyException("OSError", "lost the Python process: " + e.getMessage());
        }
        if (reply == null) {
            throw new PyException("OSError", "the Python process has ended");
        }
        if (reply.startsWith("E ")) {
            int[] position = {reply.indexOf('"')};
            String type = readString(reply, position);
            position[0] = reply.indexOf('"', position[0]);
            throw new PyException(type, readString(reply, position));
        }
        return reply;
    }

    PyObject handle(String reply) {
        if (reply.equals("N")) {
            return null;
        }
        return new PyObject(this, Integer.parseInt(reply.substring(2).trim()));
    }

    static String readString(String reply) {
        return readString(reply, new int[] {reply.indexOf('"')});
    }

    // Decodes the JSON string literal whose opening quote is at position[0]; leaves position[0]
    // after its closing quote.
    private static String readString(String text, int[] position) {
        StringBuilder out = new StringBuilder();
        int i = position[0] + 1;
        while (text.charAt(i) != '"') {
            char c = text.charAt(i++);
            if (c == '\\') {
                char escaped = text.charAt(i++);
                switch (escaped) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(text.substring(i, i + 4), 16)); i += 4; break;
                    default: out.append(escaped);
                }
            } else {
                out.append(c);
            }
        }
        position[0] = i + 1;
        return out.toString();
    }

    static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7e) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
