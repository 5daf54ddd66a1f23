# Stand-in for the Python side of Chaquopy's Java bridge (a stand-in, not Chaquopy).
# com.chaquo.python.Python runs this file in a CPython child process. Each request is one JSON
# line on stdin, each reply one line on stdout:
#   H <handle>   a Python object kept here under that integer handle
#   N            None
#   S <json>     a string (JSON string literal)
#   L <h> <h>..  a list of handles
#   E <json>     an exception: JSON array [type name, message]
# Everything the module prints goes to stderr, so stdout carries only the protocol.
import importlib
import json
import os
import sys


def main():
    requests = os.fdopen(os.dup(0), "r", encoding="utf-8")
    replies = os.fdopen(os.dup(1), "w", encoding="utf-8")
    devnull = os.open(os.devnull, os.O_RDONLY)
    os.dup2(devnull, 0)
    os.close(devnull)
    os.dup2(2, 1)
    sys.stdin = open(os.devnull, "r")
    sys.stdout = sys.stderr
    for entry in reversed(sys.argv[1:]):
        sys.path.insert(0, entry)

    objects = {}
    counter = [0]

    def keep(value):
        if value is None:
            return "N"
        counter[0] += 1
        objects[counter[0]] = value
        return "H %d" % counter[0]

    def argument(value):
        if isinstance(value, dict):
            return objects[value["h"]]
        return value

    def answer(request):
        op = request["op"]
        if op == "import":
            return keep(importlib.import_module(request["name"]))
        target = objects[request["handle"]]
        if op == "call":
            args = [argument(value) for value in request["args"]]
            return keep(getattr(target, request["name"])(*args))
        if op == "repr":
            return "S " + json.dumps(repr(target))
        if op == "str":
            return "S " + json.dumps(str(target))
        if op == "float":
            return "S " + json.dumps(repr(float(target)))
        if op == "list":
            return "L" + "".join(" " + keep(item)[2:] if item is not None else " 0"
                                 for item in list(target))
        raise ValueError("unknown request " + op)

    for line in requests:
        request = json.loads(line)
        for handle in request.get("free", ()):
            objects.pop(handle, None)
        try:
            reply = answer(request)
        except Exception as error:
            reply = "E " + json.dumps([type(error).__name__, str(error)])
        replies.write(reply + "\n")
        replies.flush()


main()
