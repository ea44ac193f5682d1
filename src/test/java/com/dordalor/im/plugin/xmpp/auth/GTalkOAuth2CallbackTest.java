/*
 * Tests that the callback class GTalkOAuth2$1 hands its work to whatever reloaded code sits in its
 * static $change field, and that it otherwise reaches Object's methods by signature string. Tests
 * that need $change install it through reload, which records each dispatched signature and its
 * argument array in two shared lists. The After hook clears $change so every test starts with the
 * class unpatched. Robolectric supplies the AccountManager and the main looper that deliver the
 * token callback.
 */
package com.dordalor.im.plugin.xmpp.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;
import android.os.Looper;

import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GTalkOAuth2CallbackTest {
    /**
     * Filled in step with arguments, so index i in both lists describes the same dispatch.
     */
    private final List<String> signatures = new ArrayList<>();
    private final List<Object[]> arguments = new ArrayList<>();

    // Reloaded code that records each dispatch and answers init$args with the given array.
    private void reload(Object[] initArgs) {
        GTalkOAuth2$1.$change = (signature, args) -> {
            signatures.add(signature);
            arguments.add(args);
            // Only init$args dispatches get initArgs back; every other dispatch, such as run, gets
            // null.
            return signature.startsWith("init$args.") ? initArgs : null;
        };
    }

    @After
    public void resetChange() {
        // $change is static, so leaving it set would route later tests' callbacks into this test's
        // recorder.
        GTalkOAuth2$1.$change = null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void runHandsTheTokenFutureToReloadedCode() throws Exception {
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        Account account = new Account("user@example.com", "com.google");
        accounts.addAccountExplicitly(account, null, null);
        accounts.setAuthToken(account, "oauth2:talk", "token-1");
        GTalkOAuth2$1 callback = new GTalkOAuth2$1();
        // Installed after construction, so the constructor is not routed and run is the only
        // recorded dispatch.
        reload(null);

        accounts.getAuthToken(account, "oauth2:talk", null, null, callback, null);
        // With a null handler the callback is posted to the main looper, so idling it makes run
        // fire before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("run.(Landroid/accounts/AccountManagerFuture;)V"), signatures);
        // Element 0 is the receiving callback and element 1 is the future.
        assertSame(callback, arguments.get(0)[0]);
        Bundle result = ((AccountManagerFuture<Bundle>) arguments.get(0)[1]).getResult();
        assertEquals("token-1", result.getString(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void creationIsHandedToReloadedCode() {
        Object[] body = new Object[1];
        // Element 0 is the array later handed to init$body, and element 1 picks Object's no-arg
        // constructor as the super call.
        reload(new Object[]{body, "java/lang/Object.()V"});

        GTalkOAuth2$1 callback = new GTalkOAuth2$1();

        assertEquals(2, signatures.size());
        assertTrue(signatures.get(0).startsWith("init$args."));
        assertTrue(signatures.get(1).startsWith("init$body."));
        // The no-arg constructor passes an empty argument array to init$args.
        assertEquals(0, ((Object[]) arguments.get(0)[1]).length);
        assertSame(body, arguments.get(1));
        // The new instance lands in element 0 of the array from init$args, so init$body can reach
        // it.
        assertSame(callback, body[0]);
    }

    @Test
    public void reloadConstructorPicksTheSuperBySignature() {
        new GTalkOAuth2$1(new Object[]{null, "java/lang/Object.()V"}, null);

        InstantReloadException unknown = assertThrows(InstantReloadException.class,
                () -> new GTalkOAuth2$1(new Object[]{null, "other.()V"}, null));
        // The message carries String.hashCode of the signature that matched no case.
        assertEquals("String switch could not find 'other.()V' with hashcode " + "other.()V".hashCode()
                + " in com/dordalor/im/plugin/xmpp/auth/GTalkOAuth2$1", unknown.getMessage());
    }

    @Test
    public void superCallsReachObject() {
        GTalkOAuth2$1 target = new GTalkOAuth2$1();

        assertEquals(target.toString(), GTalkOAuth2$1.access$super(target, "toString.()Ljava/lang/String;"));
        assertEquals(target.hashCode(), GTalkOAuth2$1.access$super(target, "hashCode.()I"));
        assertEquals(true, GTalkOAuth2$1.access$super(target, "equals.(Ljava/lang/Object;)Z", target));
        assertSame(GTalkOAuth2$1.class, GTalkOAuth2$1.access$super(target, "getClass.()Ljava/lang/Class;"));
        // wait needs the monitor held; wait(1) returns after about a millisecond, and the void
        // call yields null.
        synchronized (target) {
            assertNull(GTalkOAuth2$1.access$super(target, "wait.(J)V", 1));
        }
        assertThrows(CloneNotSupportedException.class,
                () -> GTalkOAuth2$1.access$super(target, "clone.()Ljava/lang/Object;"));
        assertThrows(InstantReloadException.class, () -> GTalkOAuth2$1.access$super(target, "other.()V"));
    }
}
