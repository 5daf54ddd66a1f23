// Stand-in for Chaquopy's com.chaquo.python.PyException (a stand-in, not Chaquopy): a Python
// exception raised in the child process, with the message "<Python type>: <Python message>".
package com.chaquo.python;

public class PyException extends RuntimeException {

    public PyException(String type, String message) {
        super(type + ": " + message);
    }
}
