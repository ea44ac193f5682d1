/*
 * An account-manager callback whose run step and construction forward to an IncrementalChange
 * object held in a shared static field, and otherwise do nothing. Construction goes through
 * initNoArgs and initFromArgs. access$super and the private super$ helpers let the dispatched code
 * call Object's own methods on an instance by signature string.
 */
package com.dordalor.im.plugin.xmpp.auth;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class GTalkOAuth2$1 implements AccountManagerCallback<Bundle> {
    public static final long serialVersionUID = 0L;
    /**
     * When null, each method keeps its built-in behaviour. Being static and volatile, a newly set
     * value is seen by every instance and thread.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * args[1] must hold the signature string that initFromArgs switches on.
     */
    GTalkOAuth2$1(Object[] args, InstantReloadException instantReloadException) {
        initFromArgs(args, instantReloadException);
    }

    public GTalkOAuth2$1() {
        initNoArgs();
    }

    // Hands construction over to the reloaded class when a hot swap is active.
    private void initNoArgs() {
        // Reading the field once means the null check and both dispatch calls use the same object,
        // even if the field is reassigned meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            // The result's element 0 is itself an array; it is filled with this and passed to the
            // body dispatch only after initFromArgs has run.
            Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/im/plugin/xmpp/auth/GTalkOAuth2$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] init$body = (Object[]) init$args[0];
            initFromArgs(init$args, null);
            init$body[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/im/plugin/xmpp/auth/GTalkOAuth2$1;[Ljava/lang/Object;)V", init$body);
        }
    }

    // Picks the super constructor named by the dispatched signature.
    private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
        // A non-string in args[1] throws ClassCastException, and a null throws
        // NullPointerException at hashCode.
        String signature = (String) args[1];
        // Any hash not listed throws InstantReloadException naming the signature and this class.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -679809652:
                initNoArgs();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/dordalor/im/plugin/xmpp/auth/GTalkOAuth2$1"));
        }
    }

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        // With no change object set, the callback returns without reading the future's result.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.(Landroid/accounts/AccountManagerFuture;)V", new Object[]{this, future});
        }
    }

    // Lets reloaded code reach the super implementations by signature.
    public static Object access$super(GTalkOAuth2$1 target, String signature, Object... args) {
        // Any throwable from these calls, checked ones included, leaves through rethrow$
        // unchanged.
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number; its long value is the wait timeout in
                    // milliseconds.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    result = target.super$hashCode();
                    break;
                case 1814730534:
                    result = target.super$equals(args[0]);
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/im/plugin/xmpp/auth/GTalkOAuth2$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw is never reached with a value; it only lets
            // the method end on this path.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is without
        // being wrapped.
        throw (T) thrown;
    }

    /**
     * These private helpers exist because super calls can only be written inside an instance
     * method, not in the static access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class<?> super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
