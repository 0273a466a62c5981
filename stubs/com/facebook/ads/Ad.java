// Stand-in for the Facebook Audience Network SDK, which no registry serves: only what the app calls.
package com.facebook.ads;

public interface Ad {
}
