/*
 * Pinch-zoom handler for ZoomableImageView that keeps the zoom level between minZoom and maxZoom
 * and applies each step to the view's imageMatrix. It reads and writes the view's fields directly
 * (currentZoom, panRangeX/Y, matrixValues, touchMode), so the listener and the view share one
 * state. Each onScale call multiplies the zoom and recomputes the pan ranges. It then scales the
 * matrix about the view centre or the pinch focus, and when shrinking it pulls the translations
 * back into range.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	
	final ZoomableImageView zoomView;
	
	ZoomScaleListener(ZoomableImageView view) {
		zoomView = view;
	}
	
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
		float scale = detector.getScaleFactor();
		// The zoom before this step is kept so that, when clamping, the matrix is scaled only up
		// to the limit: with zoom 2.5, max 3 and factor 1.4, zoom becomes 3 and scale becomes
		// 3/2.5 = 1.2.
		float originalScale = zoomView.currentZoom;
        zoomView.currentZoom *= scale;
		if (zoomView.currentZoom > zoomView.maxZoom) {
			zoomView.currentZoom = zoomView.maxZoom;
			scale = zoomView.maxZoom / originalScale;
		} else if (zoomView.currentZoom < zoomView.minZoom) {
			zoomView.currentZoom = zoomView.minZoom;
			scale =  zoomView.minZoom / originalScale;
        }
		// Pan range is how far the scaled content can shift along an axis: with width 1000, zoom 2
		// and offset 0 it gives 1000, so transX stays in [-1000, 0].
		zoomView.panRangeX = zoomView.viewWidth * zoomView.currentZoom - zoomView.viewWidth - zoomView.offsetX * 2 * zoomView.currentZoom;
		zoomView.panRangeY = zoomView.viewHeight * zoomView.currentZoom - zoomView.viewHeight - zoomView.offsetY * 2 * zoomView.currentZoom;
		// If either scaled side is no wider than the view, scaling about the centre keeps the
		// image centred and ignores the pinch focus.
		if (zoomView.scaledWidth * zoomView.currentZoom <= zoomView.viewWidth || zoomView.scaledHeight * zoomView.currentZoom <= zoomView.viewHeight) {
			// Image will not fill view, so zoom into center of view
			zoomView.imageMatrix.postScale(scale, scale, zoomView.viewWidth / 2.0F, zoomView.viewHeight / 2.0F);
			if (scale < 1) {
                zoomView.imageMatrix.getValues(zoomView.matrixValues); // Read element values
				final float transX = zoomView.matrixValues[Matrix.MTRANS_X];
				final float transY = zoomView.matrixValues[Matrix.MTRANS_Y];
				if (scale < 1) {
					// Only the axis that still overfills the view is clamped; rounding keeps a
					// width that nearly matches the view from counting as smaller.
					if (Math.round(zoomView.scaledWidth * zoomView.currentZoom) < zoomView.viewWidth) {
						if (transY < -zoomView.panRangeY) {
                            zoomView.imageMatrix.postTranslate(0, -(transY + zoomView.panRangeY));
                        } else if (transY > 0) {
                            zoomView.imageMatrix.postTranslate(0, -transY);
                        }
					} else {
						if (transX < -zoomView.panRangeX) {
                            zoomView.imageMatrix.postTranslate(-(transX + zoomView.panRangeX), 0);
                        } else if (transX > 0) {
                            zoomView.imageMatrix.postTranslate(-transX, 0);
                        }
					}
				}
			}
		} else {
			zoomView.imageMatrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
            zoomView.imageMatrix.getValues(zoomView.matrixValues); // Read element values
			final float transX = zoomView.matrixValues[Matrix.MTRANS_X];
			final float transY = zoomView.matrixValues[Matrix.MTRANS_Y];
			// Zooming in cannot open gaps at the edges, so translations are clamped only when
			// scale is below 1.
			if (scale < 1) {
				if (transX < -zoomView.panRangeX) {
                    zoomView.imageMatrix.postTranslate(-(transX + zoomView.panRangeX), 0);
                } else if (transX > 0) {
                    zoomView.imageMatrix.postTranslate(-transX, 0);
                }
				if (transY < -zoomView.panRangeY) {
                    zoomView.imageMatrix.postTranslate(0, -(transY + zoomView.panRangeY));
                } else if (transY > 0) {
                    zoomView.imageMatrix.postTranslate(0, -transY);
                }
			}
		}
		// Returning true marks the event as handled, so the next scale factor is measured from
		// this event.
		return true;
	}

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Returning true from onScaleBegin lets the detector go on to deliver onScale calls for
		// this gesture.
		zoomView.touchMode = 2;
		return true;
	}
	
}
