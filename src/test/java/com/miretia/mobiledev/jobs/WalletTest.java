/*
 * Drives the passenger's wallet on Robolectric against the test server: a passenger credited 50 on
 * the server sees 50.00, starts a top-up that WeChat reports as cancelled and Alipay as failed,
 * and then opens the coupon list. setUp gives each test a fresh TestApp, and tearDown stops it.
 * weChatAnswers sends a WeChat payment result into the app the way the SDK delivers one, so the
 * test can choose the result code.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.clickItem;
import static com.miretia.mobiledev.TestApp.settle;
import static com.miretia.mobiledev.TestApp.text;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.passenger.CouponActivity;
import com.miretia.mobiledev.ui.passenger.MyWalletActivity;
import com.miretia.mobiledev.ui.passenger.RechargeActivity;
import com.miretia.mobiledev.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import backend.ServerAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The passenger's wallet: balance, a top-up by WeChat or Alipay (billing, left unpaid) and the coupons. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Eleven digits starting with 1, the only form Api.sendCode accepts as a phone.
     */
    private static final String PHONE = "13800000001";
    private TestApp app;

    @Before
    public void setUp() {
        app = TestApp.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void walletShowsTheBalanceLeavesItUnpaidByATopUpAndListsTheCoupons() {
        Activity home = app.launch();
        click(home, R.id.my_info);
        app.signIn(home, PHONE);
        // The credit is made on the server before the wallet opens, so the balance is 50.00 from
        // the first load, with no top-up involved.
        ServerAccess.topUp(app.server, PHONE, 50);

        click(home, R.id.my_wallet);
        MyWalletActivity wallet = app.follow(home, MyWalletActivity.class);
        // The balance is only checked by polling until the field reads 50.00, not read at once.
        waitFor(() -> text(wallet, R.id.money).equals("50.00"));

        click(wallet, R.id.recharge);
        RechargeActivity recharge = app.follow(wallet, RechargeActivity.class);
        settle();
        // Picks the second recharge rate; its label reads "top up 100, bonus 15, 115 credited".
        clickItem(recharge, R.id.rech_gr, 1);
        assertEquals("充值100赠送15到账115", text(recharge, R.id.tv_rechar));
        // WeChat has to be chosen before the recharge tap, so that the order is billed for WeChat.
        recharge.findViewById(R.id.rb_wx).performClick();
        click(recharge, R.id.recharge);
        settle();
        // -2 is the WeChat SDK's code for a payment the user cancelled, and the app answers with
        // the "payment cancelled" toast.
        weChatAnswers(recharge, -2);
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // With Alipay chosen, a second tap ends in the "payment failed" toast without any answer
        // being sent.
        recharge.findViewById(R.id.rb_ali).performClick();
        click(recharge, R.id.recharge);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The recharge screen is finished and closed before the next answer arrives, so that
        // answer finds no top-up waiting for it.
        recharge.finish();
        app.close(recharge);
        // 0 is the SDK's success code.
        weChatAnswers(wallet, 0); // a later payment's answer is no longer the closed top-up's
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After all three attempts the resumed wallet still shows 50.00, so none of them credited
        // anything.
        app.resume(wallet);
        settle();
        assertEquals("50.00", text(wallet, R.id.money));

        click(wallet, R.id.coupon);
        CouponActivity coupons = app.follow(wallet, CouponActivity.class);
        settle();
        // The first row of the coupon list must be the new user's coupon, worth 10.
        View coupon = TestApp.row(coupons, R.id.rv_coupon, 0);
        assertEquals("新人专享券", ((TextView) coupon.findViewById(R.id.tv_couponTop)).getText());
        assertEquals("10", ((TextView) coupon.findViewById(R.id.tv_couponMoney)).getText());
    }

    /** WeChat's part: it starts the app's WXPayEntryActivity with the payment's result, as its SDK sends it. */
    private void weChatAnswers(Activity payingScreen, int errCode) {
        PayResp resp = new PayResp();
        // toBundle writes the response's fields, errCode among them, into the bundle that the
        // entry activity reads.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target is this app's own package and WXPayEntryActivity, so the message reaches that
        // activity and no other.
        args.targetPkgName = payingScreen.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(payingScreen, args);
        // The entry screen must already be finishing, because it only hands the result on and does
        // not stay open.
        assertTrue(app.follow(payingScreen, WXPayEntryActivity.class).isFinishing());
    }
}
