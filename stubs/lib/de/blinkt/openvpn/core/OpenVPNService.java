// Stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNService (the OpenVPN library is on no
// registry): the service the VPN and settings screens start and bind to, its LocalBinder and the
// management handle whose stopVPN they call. No tunnel runs here: a profile with a remote and
// complete credentials is reported connected, anything else as an authentication failure.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class OpenVPNService extends Service {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_USERNAME = "username";
    public static final String EXTRA_PASSWORD = "password";

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    /** Stand-in for OpenVPNManagement. */
    public interface OpenVPNManagement {
        boolean stopVPN(boolean replaceConnection);
    }

    private final OpenVPNManagement management = replaceConnection -> {
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        return true;
    };

    public OpenVPNManagement getManagement() {
        return management;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnStatus.attach(getApplicationContext());
        if (intent != null && intent.hasExtra(EXTRA_CONFIG)) {
            String config = String.valueOf(intent.getStringExtra(EXTRA_CONFIG));
            boolean remote = config.lines().anyMatch(l -> l.trim().startsWith("remote "));
            boolean credentials = !isEmpty(intent.getStringExtra(EXTRA_USERNAME)) && !isEmpty(intent.getStringExtra(EXTRA_PASSWORD));
            if (remote && credentials)
                VpnStatus.updateStateString("CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED);
            else
                VpnStatus.updateStateString("AUTH_FAILED", "", 0, ConnectionStatus.LEVEL_AUTH_FAILED);
        }
        return START_NOT_STICKY;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
