/*
 * Reads a VPN config and credentials from the launching intent, asks the system for VPN permission
 * when needed, then starts the connection and closes itself. onCreate either opens the system
 * consent screen or connects at once, and onActivityResult connects only if the user accepted.
 * Both paths end in finish().
 */
package app.vpn;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.purpleiptv.R;

public class VpnLaunchActivity extends AppCompatActivity {
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_USERNAME = "username";
    public static final String EXTRA_PASSWORD = "password";

    /**
     * Set in onCreate from the intent extras; each is null when its extra is absent, and
     * connectVpn passes them on as they are.
     */
    public String config;
    public String username;
    public String password;

    /**
     * Used by both the immediate path and the consent result; catching RemoteException here lets
     * the caller still reach finish().
     */
    public final void connectVpn() {
        try {
            VpnConnector.startVpn(VpnLaunchActivity.this, config, username, password);
        } catch (RemoteException e) {
            // a failed start is logged and reported to the user
            Log.e("VpnLaunchActivity", "Failed to start VPN", e);
            Toast.makeText(getApplicationContext(), R.string.vpn_start_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // The request code is not checked because 0 is the only one this activity starts; a denied
        // or cancelled consent skips connecting but still closes.
        if (result == RESULT_OK) {
            connectVpn();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        config = getIntent().getStringExtra(EXTRA_CONFIG);
        username = getIntent().getStringExtra(EXTRA_USERNAME);
        password = getIntent().getStringExtra(EXTRA_PASSWORD);

        // a non-null intent means the user still has to grant VPN permission
        Intent prepare = VpnService.prepare(VpnLaunchActivity.this);
        if (prepare != null) {
            // Finishing waits for onActivityResult so the activity stays alive to receive the
            // user's choice.
            startActivityForResult(prepare, 0);
        } else {
            connectVpn();
            finish();
        }
    }
}
