// Stand-in for the parcelable that ics-openvpn's IServiceStatus returns from its status call
// (the OpenVPN library is on no registry): IServiceStatus.getStatus hands it over; only its parcel
// form is used.
package de.blinkt.openvpn.core;

import android.os.Parcel;
import android.os.Parcelable;

public class VpnStatusInfo implements Parcelable {

    protected VpnStatusInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VpnStatusInfo> CREATOR = new Creator<VpnStatusInfo>() {
        @Override
        public VpnStatusInfo createFromParcel(Parcel in) {
            return new VpnStatusInfo(in);
        }

        @Override
        public VpnStatusInfo[] newArray(int size) {
            return new VpnStatusInfo[size];
        }
    };
}
