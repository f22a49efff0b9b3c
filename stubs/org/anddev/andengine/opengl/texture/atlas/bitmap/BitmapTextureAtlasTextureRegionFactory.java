// AndEngine stand-in: reads each image's size from the assets and checks that it fits in its atlas.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
		Bitmap bitmap;
		try {
			InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot load asset: " + sAssetBasePath + pAssetPath, e);
		}
		if(pTexturePositionX + bitmap.getWidth() > pBitmapTextureAtlas.mWidth || pTexturePositionY + bitmap.getHeight() > pBitmapTextureAtlas.mHeight)
			throw new IllegalArgumentException(pAssetPath + " does not fit in its atlas at " + pTexturePositionX + "/" + pTexturePositionY);
		return new TextureRegion(bitmap.getWidth(), bitmap.getHeight());
	}
}
