// Stand-in for the Audience Network SDK, which loads its own dex at run time: an ad object.
package com.facebook.ads;

public interface Ad {
}
