package android.app.wallpaper;

/**
 * Stand-in for an SDK 36 class that SDK 35 lacks. Robolectric 4.18.1's WallpaperManager shadow
 * names it in its fields and methods, so without it WallpaperManager cannot load under SDK 35.
 * Nothing here calls it: the descriptions of a wallpaper set by stream stay null.
 */
public class WallpaperDescription {
}
