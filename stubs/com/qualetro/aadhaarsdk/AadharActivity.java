/*
 * STAND-IN for the Qualetro Aadhaar SDK's offline e-KYC screen, com.qualetro.aadhaarsdk.AadharActivity
 * (a vendor AAR, not served by any registry). It reads what the real screen reads from the user, a
 * UIDAI offline e-KYC file (the XML, or a ZIP holding it unencrypted) and its share code, and
 * returns the fields the app reads, computed from that file. The XML signature is not checked
 * (isXmlVerify "false"), and the "QUALETRO-TOKEN" extra only has to be present.
 */
package com.qualetro.aadhaarsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class AadharActivity extends Activity {

    private static final int PICK_FILE = 41;
    private static final String[] ADDRESS_PARTS = {"careof", "house", "street", "landmark", "loc",
            "vtc", "po", "subdist", "dist", "state", "pc", "country"};

    private EditText shareCode;
    private TextView fileName;
    private byte[] file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Aadhaar offline e-KYC");
        root.addView(title);

        Button choose = new Button(this);
        choose.setText("Choose offline e-KYC file");
        choose.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("*/*");
            startActivityForResult(pick, PICK_FILE);
        });
        root.addView(choose);

        fileName = new TextView(this);
        root.addView(fileName);

        shareCode = new EditText(this);
        shareCode.setHint("Share code");
        shareCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        root.addView(shareCode);

        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(v -> submit());
        root.addView(submit);

        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                file = readAll(in);
                fileName.setText(uri.getLastPathSegment());
            } catch (IOException | NullPointerException e) {
                file = null;
                Toast.makeText(this, "Unable to read the file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void submit() {
        String code = shareCode.getText().toString();
        if (file == null || TextUtils.isEmpty(code)) {
            Toast.makeText(this, "Choose the file and enter its share code", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        if (TextUtils.isEmpty(getIntent().getStringExtra("QUALETRO-TOKEN"))) {
            result.putExtra("isError", true);
        } else {
            try {
                fillFromXml(result, xmlOf(file), code);
                result.putExtra("isError", false);
            } catch (Exception e) {
                result.putExtra("isError", true);
            }
        }
        result.putExtra("exitByUser", false);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra("exitByUser", true);
        result.putExtra("isError", false);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Reads the XML, and the referenceId, Poi, Poa and Pht parts of the UIDAI format. */
    private void fillFromXml(Intent out, byte[] xml, String code) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        Element kyc = doc.getDocumentElement();
        String referenceId = kyc.getAttribute("referenceId");
        Element poi = (Element) doc.getElementsByTagName("Poi").item(0);
        Element poa = (Element) doc.getElementsByTagName("Poa").item(0);
        NodeList pht = doc.getElementsByTagName("Pht");
        if (referenceId.length() < 5 || poi == null || poa == null) {
            throw new IllegalArgumentException("not an offline e-KYC XML");
        }
        String lastFour = referenceId.substring(0, 4);
        out.putExtra("name", poi.getAttribute("name"));
        out.putExtra("dob", poi.getAttribute("dob"));
        out.putExtra("gender", poi.getAttribute("gender"));
        out.putExtra("emailHash", poi.getAttribute("e"));
        out.putExtra("mobileHash", poi.getAttribute("m"));
        out.putExtra("genDate", referenceId.substring(4));
        out.putExtra("maskedAadhaarNumber", "XXXXXXXX" + lastFour);
        out.putExtra("aadhaarNumber", "XXXXXXXX" + lastFour);
        out.putExtra("sharecode", code);
        out.putExtra("imagebase64", pht.getLength() > 0 ? pht.item(0).getTextContent().trim() : "");
        out.putExtra("zipFileBase64", Base64.encodeToString(file, Base64.NO_WRAP));
        out.putExtra("isXmlVerify", "false");
        out.putExtra("isMobileVerified", "false");
        out.putExtra("isEmailVerified", "false");
        out.putExtra("code", "");
        StringBuilder address = new StringBuilder();
        for (String part : ADDRESS_PARTS) {
            String value = poa.getAttribute(part);
            out.putExtra("address_" + part, value);
            if (!value.isEmpty() && !part.equals("careof")) {
                if (address.length() > 0) address.append(", ");
                address.append(value);
            }
        }
        out.putExtra("address", address.toString());
    }

    /** The file itself, or the first .xml entry when it is a ZIP. */
    private static byte[] xmlOf(byte[] bytes) throws IOException {
        if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().toLowerCase().endsWith(".xml")) {
                        return readAll(zip);
                    }
                }
            }
            throw new IOException("no XML in the ZIP");
        }
        return bytes;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
