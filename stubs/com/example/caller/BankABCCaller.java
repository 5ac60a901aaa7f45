package com.example.caller;

import android.content.ActivityNotFoundException;
import android.content.Context;

/**
 * Stand-in for the Agricultural Bank of China app caller. Bank payment is not rebuilt here:
 * the bank app is never installed, so callers take their own other path.
 */
public class BankABCCaller {

    public static boolean isBankABCAvaiable(Context context) {
        return false;
    }

    public static void startBankABC(Context context, String packageName, String className, String method, String token) {
        throw new ActivityNotFoundException("The Agricultural Bank app is not installed");
    }
}
