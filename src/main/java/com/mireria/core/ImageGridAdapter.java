/*
 * Feeds a grid view with bitmaps from a list, one tile per element. Each tile is sized from the
 * screen dimensions and the column count. getView inflates a fresh grid_sub_view on every call and
 * gives its ImageView the bitmap at that position.
 */
package com.mireria.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import galnolin.mireria.R;

public class ImageGridAdapter extends BaseAdapter {
     private Context context;
     /**
      * A raw list whose elements are each cast to Bitmap in getView, so an element of any other
      * type throws ClassCastException.
      */
     ArrayList bitmaps;
     int columns, padding;
    
     public ImageGridAdapter(Context context,ArrayList bitmaps,int columns,int padding){
          this.context = context;
          this.bitmaps = bitmaps;
          this.columns = columns;
          this.padding = padding;
     }
     
    @Override
    public int getCount() {
        return bitmaps.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bitmap.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
       RelativeLayout gridImageLayout;
       LayoutInflater inflater;
       inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       gridImageLayout = (RelativeLayout) inflater.inflate(R.layout.grid_sub_view, null);
       ImageView subview = (ImageView) gridImageLayout.findViewById(R.id.sub_view);
       
       subview.setImageBitmap((Bitmap) bitmaps.get(position));
       RelativeLayout.LayoutParams srpl = (RelativeLayout.LayoutParams) subview.getLayoutParams();
    
       // Both sides divide by columns. On a 1080x1920 screen with 3 columns, a tile is 360 wide
       // and 1920/3 - 3*2 = 634 high. A columns value of 0 throws ArithmeticException.
       srpl.width = DisplayUtils.getScreenWidthFromContext(context)/columns ;
       srpl.height= DisplayUtils.getScreenHeightFromContext(context)/columns - columns*2 ;
       subview.setLayoutParams(srpl);
       subview.setPadding(padding, padding, padding, padding);
       
       
       return gridImageLayout;
    }

}
