package garlelia.com.consultancymanageradmin.QRScanner;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import garlelia.com.consultancymanageradmin.R;

/**
 * The QR scan screen, shown with its title only; Back finishes it (the default).
 */
public class VerifyUserDecoderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_simple);
        ((TextView) findViewById(R.id.simple_title)).setText("Scan QR code");
    }
}
