// Stand-in for the AppLovin ad network (not rebuilt here): one ad, ready to be shown.
package com.applovin.sdk;

/**
 * An empty class here; the SDK's ad reports its size, type and id.
 */
public class AppLovinAd {
}
