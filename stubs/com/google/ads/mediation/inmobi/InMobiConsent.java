// Stand-in for the InMobi mediation adapter of Google Mobile Ads (com.google.ads.mediation:inmobi), which the
// registry does not serve. Offline: the consent is kept here and sent nowhere.
package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

public class InMobiConsent {
  private static JSONObject consent;

  public static void updateGDPRConsent(JSONObject consentObj) {
    consent = consentObj;
  }

  public static JSONObject getConsentObj() {
    return consent;
  }
}
