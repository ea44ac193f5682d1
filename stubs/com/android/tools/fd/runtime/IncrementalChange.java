// Stand-in for the Android build tools' hot-swap runtime type, which no registry here serves: the
// reloaded code that the runtime puts in a class's $change implements it. Called members only.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object[] args);
}
