/*
 * Stand-in for the RD-service app of a fingerprint device (Mantra, Morpho, Tatvik, Startek): the
 * device is hardware, so this answers the in.gov.uidai.rdservice.fp.CAPTURE intent the way the
 * vendor apps do - RESULT_OK with a PID_DATA XML block built from the request's PID_OPTIONS
 * (finger count and type, environment; an eKYC's wadh marks the block) - so the app's own PID
 * parsing runs. No biometric is read: the encrypted parts carry random bytes.
 * Tests hand it the app's capture intent (Robolectric: buildActivity(RdServiceStandIn.class,
 * intent)) or call capture() directly. failNext makes the next capture fail like a timed-out
 * scan (errCode 700).
 */
package rdservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RdServiceStandIn extends Activity {

    public static final String ACTION_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    public static volatile boolean failNext;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String options = request == null ? null : request.getStringExtra("PID_OPTIONS");
        String device = request == null || request.getPackage() == null ? "com.mantra.rdservice" : request.getPackage();
        setResult(RESULT_OK, new Intent().putExtra("PID_DATA", capture(options, device)));
        finish();
    }

    /** The PID_DATA answer to a PID_OPTIONS request, as the device's RD service gives it. */
    public static String capture(String pidOptions, String devicePackage) {
        if (failNext) {
            failNext = false;
            return "<PidData><Resp errCode=\"700\" errInfo=\"Capture timed out\" fCount=\"0\" fType=\"0\"/></PidData>";
        }
        if (pidOptions == null || !pidOptions.contains("<PidOptions")) {
            return "<PidData><Resp errCode=\"710\" errInfo=\"Invalid PID options\"/></PidData>";
        }
        String fCount = attribute(pidOptions, "fCount", "1");
        String fType = attribute(pidOptions, "fType", "0");
        String env = attribute(pidOptions, "env", "P");
        String wadh = attribute(pidOptions, "wadh", "");
        String vendor = vendorOf(devicePackage);
        return "<PidData>"
                + "<Resp errCode=\"0\" errInfo=\"Success\" fCount=\"" + fCount + "\" fType=\"" + fType
                + "\" nmPoints=\"" + (30 + RANDOM.nextInt(20)) + "\" qScore=\"" + (60 + RANDOM.nextInt(30)) + "\"/>"
                + "<DeviceInfo dpId=\"" + vendor + "\" rdsId=\"" + vendor + ".AND.001\" rdsVer=\"1.0.5\" mi=\"" + vendor
                + "-SCANNER\" mc=\"" + random(64) + "\" dc=\"" + random(16) + "\">"
                + "<additional_info><Param name=\"srno\" value=\"" + (1000000 + RANDOM.nextInt(8999999)) + "\"/>"
                + "<Param name=\"env\" value=\"" + env + "\"/></additional_info></DeviceInfo>"
                + "<Skey ci=\"" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()) + "\">" + random(256) + "</Skey>"
                + "<Hmac>" + random(48) + "</Hmac>"
                + "<Data type=\"X\">" + random(wadh.isEmpty() ? 512 : 640) + "</Data>"
                + "</PidData>";
    }

    private static String vendorOf(String devicePackage) {
        if (devicePackage == null) return "MANTRA.MSIPL";
        if (devicePackage.contains("scl")) return "MORPHO.SAFRAN";
        if (devicePackage.contains("tatvik")) return "TATVIK.TMF";
        if (devicePackage.contains("acpl")) return "STARTEK.ACPL";
        return "MANTRA.MSIPL";
    }

    private static String attribute(String xml, String name, String fallback) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : fallback;
    }

    private static String random(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        return Base64.getEncoder().encodeToString(raw);
    }
}
