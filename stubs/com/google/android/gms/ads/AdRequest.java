// Stand-in for Google Mobile Ads' AdRequest (not served here): it holds the network extras it was
// built with.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
   public final Map<Class<?>, Bundle> networkExtras;

   private AdRequest(Map<Class<?>, Bundle> networkExtras) {
      this.networkExtras = networkExtras;
   }

   public static final class Builder {
      private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

      public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
         networkExtras.put(adapter, extras);
         return this;
      }

      public AdRequest build() {
         return new AdRequest(new HashMap<>(networkExtras));
      }
   }
}
