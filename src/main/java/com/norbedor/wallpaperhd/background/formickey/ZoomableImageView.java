/*
 * An ImageView drawn through its own matrix, whose fields ZoomTouchListener and the scale
 * detector's ZoomScaleListener share. setImageBitmap records the bitmap size. onMeasure uses that
 * size to fit the bitmap inside the view and centre it. It also resets currentZoom to 1 and
 * derives the pan ranges the touch listener clamps against.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {

	Context context;

	// Measured size of the view.
	float viewWidth, viewHeight;

	Matrix imageMatrix = new Matrix();

	// 0 = none, 1 = drag, 2 = zoom
	int touchMode = 0;
	PointF lastTouch = new PointF();
	PointF startTouch = new PointF();
	float minZoom = 1f;
	float maxZoom = 4f;
	float currentZoom = 1f;

	ScaleGestureDetector scaleDetector;

	float offsetX, offsetY;

	float bitmapWidth, bitmapHeight, scaledWidth, scaledHeight, panRangeY, panRangeX;

	/**
	 * Nine slots, the size that Matrix.getValues fills.
	 */
	float matrixValues[];

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		super.setClickable(true);
		this.context = context;

		scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));

		float scaleFactor = 1;
		// onMeasure's setScale replaces this translation entirely.
		imageMatrix.setTranslate(scaleFactor, scaleFactor);

		matrixValues = new float[9];
		setImageMatrix(imageMatrix);
		setScaleType(ScaleType.MATRIX);

		setOnTouchListener(new ZoomTouchListener(this));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		viewWidth = MeasureSpec.getSize( widthMeasureSpec );
		viewHeight = MeasureSpec.getSize( heightMeasureSpec );

		// For example, a 1080x1920 view and a 540x1200 bitmap give xRatio 2 and yRatio 1.6. That
		// yields scale 1.6, an image 864 wide, offsetX 108 and offsetY 0.
		float yRatio = viewHeight / bitmapHeight;
		float xRatio = viewWidth / bitmapWidth;

		// scale to view
		float allZoomed = Math.min(xRatio, yRatio);

		imageMatrix.setScale(allZoomed, allZoomed);
		setImageMatrix(imageMatrix);
		currentZoom = 1.0f;

		offsetY = viewHeight - (allZoomed * bitmapHeight);
		offsetX = viewWidth - (allZoomed * bitmapWidth);
		offsetY /= 2.0f;
		offsetX /= 2.0f;

		imageMatrix.postTranslate(offsetX, offsetY);

		scaledWidth = viewWidth - offsetX * 2.0f;
		scaledHeight = viewHeight - offsetY * 2.0f;

		// At currentZoom 1 these come to minus twice the offset; the example above gives panRangeX
		// -216 and panRangeY 0.
		panRangeX = (viewWidth * currentZoom) - viewWidth - (offsetX * 2.0f * currentZoom);
		panRangeY = (viewHeight * currentZoom) - viewHeight - (offsetY * 2.0f * currentZoom);

		setImageMatrix(imageMatrix);

	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		// Stored for onMeasure, which needs the size to compute the fit.
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
	}

	public void setMaxZoom(float val) {
		maxZoom = val;
	}
}
