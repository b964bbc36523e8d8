/*
 * Drives touch on a ZoomableImageView by reading and writing that view's shared fields. Every
 * event goes first to the view's scale detector. The switch then sets touchMode, records touch
 * points, pans the image matrix within limits, or turns a near-still release into a click. After
 * every event the matrix is reapplied and the view redrawn.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener {
    final ZoomableImageView zoomView;
    ZoomTouchListener(ZoomableImageView v) {
        zoomView = v;
    }
    @Override
    public boolean onTouch( View v, MotionEvent event ) {
        zoomView.scaleDetector.onTouchEvent( event );

        // The current translation is read so the pan clamps below can compare it against the
        // allowed range.
        zoomView.imageMatrix.getValues( zoomView.matrixValues );
        float x = zoomView.matrixValues[Matrix.MTRANS_X];
        float y = zoomView.matrixValues[Matrix.MTRANS_Y];
        PointF curr = new PointF( event.getX(), event.getY() );

        switch ( event.getActionMasked() )
        {
            case MotionEvent.ACTION_DOWN:
                zoomView.lastTouch.set( event.getX(), event.getY() );
                zoomView.startTouch.set( zoomView.lastTouch );
                // drag mode
                zoomView.touchMode = 1;
                break;

            case MotionEvent.ACTION_MOVE:

                // pan while zooming, or while dragging a zoomed-in image
                if(zoomView.touchMode == 2 ||
                        (zoomView.touchMode == 1 && zoomView.currentZoom > zoomView.minZoom))
                {
                    // Movement since the last applied point; lastTouch only advances when a pan
                    // step is applied.
                    float deltaX = curr.x - zoomView.lastTouch.x;
                    float deltaY = curr.y - zoomView.lastTouch.y;
                    // Displayed image size at the current zoom, rounded to whole pixels.
                    float scaleWidth = Math.round( zoomView.scaledWidth * zoomView.currentZoom );
                    float scaleHeight = Math.round( zoomView.scaledHeight * zoomView.currentZoom );

                    // When the image is narrower than the view, there is no horizontal pan, and
                    // vertical translation is held between -panRangeY and 0.
                    if ( scaleWidth < zoomView.viewWidth )
                    {
                        deltaX = 0;
                        if ( y + deltaY > 0 )
                            deltaY = -y;
                        else if ( y + deltaY < -zoomView.panRangeY )
                            deltaY = -( y + zoomView.panRangeY );
                    }
                    else if ( scaleHeight < zoomView.viewHeight )
                    {
                        deltaY = 0;
                        if ( x + deltaX > 0 )
                            deltaX = -x;
                        else if ( x + deltaX < -zoomView.panRangeX )
                            deltaX = -(x + zoomView.panRangeX);
                    }
                    else
                    {
                        // Both axes are clamped. For example, with panRangeX 200, x -180 and
                        // deltaX -40, the sum -220 is past -200, so deltaX becomes -20 and x ends
                        // at -200. With x -50 and deltaX 80, deltaX becomes 50 and x ends at 0.
                        if ( x + deltaX > 0 )
                            deltaX = -x;
                        else if ( x + deltaX < -zoomView.panRangeX )
                            deltaX = -( x + zoomView.panRangeX );

                        if ( y + deltaY > 0 )
                            deltaY = -y;
                        else if ( y + deltaY < -zoomView.panRangeY )
                            deltaY = -( y + zoomView.panRangeY );
                    }

                    zoomView.imageMatrix.postTranslate( deltaX, deltaY );
                    zoomView.lastTouch.set( curr.x, curr.y );
                }
                break;

            case MotionEvent.ACTION_UP:
                zoomView.touchMode = 0;
                int xDiff = (int) Math.abs( curr.x - zoomView.startTouch.x );
                int yDiff = (int) Math.abs( curr.y - zoomView.startTouch.y );
                // A release less than 3 pixels from the down point on both axes counts as a tap.
                if ( xDiff < 3 && yDiff < 3 )
                    zoomView.performClick();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Clears the mode, so any remaining single-finger moves do not pan until a new
                // down event.
                zoomView.touchMode = 0;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                zoomView.lastTouch.set(event.getX(), event.getY());
                zoomView.startTouch.set( zoomView.lastTouch );
                // zoom mode
                zoomView.touchMode = 2;
                break;
        }

        zoomView.setImageMatrix( zoomView.imageMatrix );
        zoomView.invalidate();
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true; 
    }
}
