// Stand-in for the Android build tools' hot-swap runtime exception, which no registry here serves:
// thrown when a signature names no known method or constructor. Called members only.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
