// Stand-in for the ad SDK's com.evlador.ads.vsdk.adsModel.BlueModel (not served): the ad configuration handed to the tag-URL builder.
package com.evlador.ads.vsdk.adsModel;

public class BlueModel {
}
