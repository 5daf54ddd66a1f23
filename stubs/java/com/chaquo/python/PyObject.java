// Stand-in for Chaquopy's com.chaquo.python.PyObject (a stand-in, not Chaquopy): a Python object
// that lives in the child process started by Python, named by an integer handle. Every member
// forwards to the child; nothing is computed in Java.
package com.chaquo.python;

import java.lang.ref.Cleaner;
import java.util.ArrayList;
import java.util.List;

public class PyObject {

    private static final Cleaner CLEANER = Cleaner.create();

    private final Python python;
    final int handle;

    PyObject(Python python, int handle) {
        this.python = python;
        this.handle = handle;
        CLEANER.register(this, () -> python.freed.add(handle));
    }

    // Arguments: String, Character (str of length 1), Integer/Long (int), Double/Float (float),
    // Boolean, null (None) and PyObject (the object itself).
    public PyObject callAttr(String name, Object... args) {
        StringBuilder json = new StringBuilder(operation("call"));
        json.append(",\"name\":").append(Python.quote(name)).append(",\"args\":[");
        for (int i = 0; args != null && i < args.length; i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append(argument(args[i]));
        }
        json.append(']');
        return python.handle(python.request(json.toString()));
    }

    public String repr() {
        return Python.readString(python.request(operation("repr")));
    }

    @Override
    public String toString() {
        return Python.readString(python.request(operation("str")));
    }

    public double toDouble() {
        String value = Python.readString(python.request(operation("float")));
        switch (value) {
            case "inf": return Double.POSITIVE_INFINITY;
            case "-inf": return Double.NEGATIVE_INFINITY;
            case "nan": return Double.NaN;
            default: return Double.parseDouble(value);
        }
    }

    /**
     * This stub returns a fresh ArrayList copied from the Python list, unlike Chaquopy, whose
     * asList is a live view that reads and writes the Python object.
     */
    public List<PyObject> asList() {
        String[] handles = python.request(operation("list")).trim().split(" ");
        List<PyObject> items = new ArrayList<>();
        for (int i = 1; i < handles.length; i++) {
            items.add(handles[i].equals("0") ? null : python.handle("H " + handles[i]));
        }
        return items;
    }

    private String operation(String op) {
        return "{\"op\":\"" + op + "\",\"handle\":" + handle;
    }

    private static String argument(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof PyObject) {
            return "{\"h\":" + ((PyObject) value).handle + "}";
        } else if (value instanceof String || value instanceof Character) {
            return Python.quote(value.toString());
        } else if (value instanceof Boolean) {
            return value.toString();
        } else if (value instanceof Integer || value instanceof Long
                || value instanceof Short || value instanceof Byte) {
            return value.toString();
        } else if (value instanceof Number) {
            return Double.toString(((Number) value).doubleValue());
        }
        // Any other argument type throws in this stub, unlike Chaquopy, which passes other Java
        // objects through to Python.
        throw new IllegalArgumentException("cannot pass " + value.getClass().getName() + " to Python");
    }
}
