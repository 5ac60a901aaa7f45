/*
 * Signs a driver in through the passenger home, switches to the driver side and opens the referral
 * page. The QR image shown there is copied into ARGB pixels and read back with ZXing. The decoded
 * text must be the registration link ending in the signed-in user's id from
 * SharedPreferencedUtils. The share pager's arrows are then clicked: the left arrow is hidden on
 * the first page and the right one on the second.
 */
package com.miretia.mobiledev.jobs;

import static com.miretia.mobiledev.TestApp.click;
import static com.miretia.mobiledev.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.TestApp;
import com.miretia.mobiledev.ui.driver.DriversHomeActivity;
import com.miretia.mobiledev.ui.passenger.ShareDriverActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver's referral page's QR code holds the registration link naming the driver; the arrows turn the pages. */
@RunWith(RobolectricTestRunner.class)
public class DriverReferralTest {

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
    public void driverReferralShowsTheQrCodeOfTheDriversLinkAndTurnsThePages() throws Exception {
        // Only the account is needed here: the returned resource is closed at once, and sign-in
        // happens below through the screens.
        app.driver("13900000002").close();
        Activity home = app.launch();
        click(home, R.id.my_info);
        app.signIn(home, "13900000002");
        click(home, R.id.ly_switch);
        // Switching roles starts another activity, so the test waits until one is queued before
        // following it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        DriversHomeActivity driverHome = app.follow(home, DriversHomeActivity.class);

        click(driverHome, R.id.ly_rec_driver);
        ShareDriverActivity share = app.follow(driverHome, ShareDriverActivity.class);
        ImageView qr = share.findViewById(R.id.iv_qr_code);
        // The cast relies on the image view holding a BitmapDrawable.
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader. decode throws
        // when no code is found, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("http://api.carapp.example/home/driver_center/register?recommend_driver="
                + SharedPreferencedUtils.getString("id"), link);

        ViewPager pager = share.findViewById(R.id.vp_share);
        View left = share.findViewById(R.id.iv_left);
        View right = share.findViewById(R.id.iv_ic_right);
        // The pager has two pages: on page 0 only the left arrow is hidden, and on page 1 the
        // right arrow is hidden while the left one shows.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, left.getVisibility());
        click(share, R.id.iv_ic_right);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, right.getVisibility());
        assertEquals(View.VISIBLE, left.getVisibility());
        click(share, R.id.iv_left);
        assertEquals(0, pager.getCurrentItem());
    }
}
