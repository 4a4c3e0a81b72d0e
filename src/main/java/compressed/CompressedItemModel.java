/*
 * Holds an image file with a display size string and an optional width and height, in final
 * fields, and compares and hashes by all four.
 */
package compressed;

import java.io.File;

import app.ext.q0_2;

public final class CompressedItemModel {
	
    public final File imageFile;
    public final String size;
    public final Integer imageWidth;
	public final Integer imageHeight;

	 
    public CompressedItemModel( File imageBitmap,  String size,  Integer imageWidth,  Integer imageHeight) {
        this.imageFile = imageBitmap;
        this.size = size;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; otherwise the other object must be a
        // CompressedItemModel whose four fields each pass q0_2.b.
        if (this != other) {
            if (other instanceof CompressedItemModel) {
                CompressedItemModel compressedItemModel = (CompressedItemModel) other;
                if (q0_2.b(this.imageFile, compressedItemModel.imageFile) && q0_2.b(this.size, compressedItemModel.size) && q0_2.b(this.imageWidth, compressedItemModel.imageWidth)&& q0_2.b(this.imageHeight, compressedItemModel.imageHeight)) {
                 return true;
                }
            }
            return false;
        }
        return true;
    }

	@Override
	public final int hashCode() {
        File file = this.imageFile;
        // Combines the fields in order with a multiplier of 31 and counts a null field as 0, so
        // equal models hash alike; a model whose fields are all null hashes to 0.
        int result = (file != null ? file.hashCode() : 0) * 31;
        String str = this.size;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.imageWidth;
        return ((result + (num != null ? num.hashCode() : 0)) * 31) + (imageHeight != null ? imageHeight.hashCode() : 0);
    }

    @Override
    public final String toString() {

		StringBuilder stringBuilder = new StringBuilder();
		// The printed labels are imageBitmap, image_width and image_height, not the field names,
		// so any code that reads this text must expect those labels.
		stringBuilder.append("CompressedItemModel(imageBitmap=");
		stringBuilder.append(this.imageFile);
		stringBuilder.append(", size=");
		stringBuilder.append(this.size);
		stringBuilder.append(", image_width=");
		stringBuilder.append(this.imageWidth);
		stringBuilder.append(", image_height=");
		stringBuilder.append(this.imageHeight);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
