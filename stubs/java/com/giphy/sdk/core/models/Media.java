// Stand-in for the Giphy SDK's Media (a picked GIF), which no registry here serves.
package com.giphy.sdk.core.models;

public class Media {
}
