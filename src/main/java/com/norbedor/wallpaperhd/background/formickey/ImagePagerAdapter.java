/*
 * Supplies pages for a ViewPager that shows images from the app's assets. The constructor stores a
 * list of file names and a category number. instantiateItem inflates one page layout per position,
 * opens the asset from the folder that number picks, decodes it and gives the bitmap to a
 * ZoomableImageView. The inflated layout is both the view added to the container and the key
 * object handed back to the pager, so isViewFromObject and destroyItem work on that same view.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList items;
    /**
     * Static, so every adapter instance shares it; it only labels log lines with the step being
     * run.
     */
    private static String currentStep = "";
    private static String logTag = ImagePagerAdapter.class.getSimpleName();
    private int itemCount = 0;
    private int pageType = 1;

    /**
     * items must hold asset file names as Strings, and patternKey picks the folder, 1 to 9.
     */
    public ImagePagerAdapter(Context context, ArrayList items, int patternKey) {
        this.context = context;
        this.items = items;
        // The count is fixed here, so later changes to items are not reflected by getCount().
        itemCount = items.size();
        pageType = patternKey;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page layout itself as the key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        currentStep = "instantiateItem";
        Log.i(logTag, currentStep);

        View imageLayout = null;

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            imageLayout = inflater.inflate(R.layout.item_layout, null);

            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.imgview_Pager);
            // The plain image view is hidden, which leaves the zoomable view below as the visible
            // one.
            imageView.setVisibility(View.GONE);

            ZoomableImageView zoomableImage = (ZoomableImageView) imageLayout.findViewById(R.id.imgTouchZoom);
            InputStream imageStream = null;

            // pageType 1 reads from loveimages/, and 2 to 9 read from categoryN/. For example,
            // pageType 3 with item b.jpg opens category3/b.jpg. Any other number leaves
            // imageStream null.
            if (pageType == 1) {
                // LOVE category
                imageStream = context.getAssets().open("loveimages/" + items.get(position));
            } else if (pageType == 2) {
                // 2nd category
                imageStream = context.getAssets().open("category2/" + items.get(position));
            } else if (pageType == 3) {
                // 3rd category
                imageStream = context.getAssets().open("category3/" + items.get(position));
            } else if (pageType == 4) {
                // 4th category
                imageStream = context.getAssets().open("category4/" + items.get(position));
            }else if (pageType == 5) {
                // 5th category
                imageStream = context.getAssets().open("category5/" + items.get(position));
            }else if (pageType == 6) {
                // 6th category
                imageStream = context.getAssets().open("category6/" + items.get(position));
            }else if (pageType == 7) {
                // 7th category
                imageStream = context.getAssets().open("category7/" + items.get(position));
            }else if (pageType == 8) {
                // 8th category
                imageStream = context.getAssets().open("category8/" + items.get(position));
            }else if (pageType == 9) {
                // 9th category
                imageStream = context.getAssets().open("category9/" + items.get(position));
            }

            // The stream is closed right after decoding, since the decoded bitmap no longer needs
            // it.
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            if (imageStream != null) {
                imageStream.close();
            }
            Log.i(logTag, currentStep + " bitmap>>>" + bitmap);

            imageView.setImageBitmap(bitmap);
            zoomableImage.setImageBitmap(bitmap);

            container.addView(imageLayout);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(logTag, currentStep + " error " + e.toString());
        }
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
