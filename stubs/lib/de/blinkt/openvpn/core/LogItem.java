// Stand-in for ics-openvpn's de.blinkt.openvpn.core.LogItem (the OpenVPN library is on no registry):
// the parcelable log entry IStatusCallbacks.addLogItem carries; only its parcel form is used.
package de.blinkt.openvpn.core;

import android.os.Parcel;
import android.os.Parcelable;

public class LogItem implements Parcelable {
    private final String message;

    protected LogItem(Parcel in) {
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogItem> CREATOR = new Creator<LogItem>() {
        @Override
        public LogItem createFromParcel(Parcel in) {
            return new LogItem(in);
        }

        @Override
        public LogItem[] newArray(int size) {
            return new LogItem[size];
        }
    };
}
