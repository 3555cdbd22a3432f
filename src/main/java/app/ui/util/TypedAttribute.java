/*
 * Reads one attribute from a TypedArray and classifies it as an integer type code with data, or
 * for floats keeps the TypedValue itself. Plain values are sorted by TypedValue type, and
 * references by the referenced resource's type name. Returns null when the index holds no value.
 */
package app.ui.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.appcompat.app.IIIIlIll1l;

import util.strings.text.StringDecoder;

public final class TypedAttribute {
	
	/**
	 * 值的类别;
	 * */
	public int type;
	
	/**
	 * 对应上面的数据;
	 * */
	public int data;
	
	/**
	 * 对应上面的value
	 * */
	public TypedValue value;
	
    /**
     * Compared with getResourceTypeName: the first match gives type 0 and the second type 1, both
     * storing the resource id; the third gives type 4 with the dimension in pixels.
     */
    private static final String resourceTypeOne = StringDecoder.decode(new byte[]{});
    private static final String resourceTypeTwo = StringDecoder.decode(new byte[]{});
    private static final String dimenTypeName = StringDecoder.decode(new byte[]{});


    /**
     * Get an attribute from a TypedArray and return it as a TypedAttribute.
     */
    public static TypedAttribute fromTypedArray(TypedArray a, int i) throws Exception {
        TypedAttribute data = null;
        
        if (a.hasValue(i)) {                	
            data = new TypedAttribute();
            TypedValue typedValue = new TypedValue();
            a.getValue(i, typedValue);
            Resources resources = a.getResources();
            if (typedValue.resourceId == 0) {
                if (typedValue.type == TypedValue.TYPE_DIMENSION) {
                    // getDimension applies the unit and display metrics, then the cast truncates:
                    // 4.5dp at density 3.0 gives 13.5, stored as 13.
                    data.type = 4;
                    data.data = (int) typedValue.getDimension(resources.getDisplayMetrics());
                } else if (typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
                    data.type = 5;
                    data.data = typedValue.data;
                }else if(typedValue.type == TypedValue.TYPE_FLOAT){
                	// Only this case sets value; data stays 0.
                	data.type = 6;
                    data.value = typedValue;
                }
                else {
                    data.type = 2;
                    data.data = typedValue.data;
                }

            } else {
                String typeName = resources.getResourceTypeName(typedValue.resourceId);

                if (resourceTypeOne.equals(typeName)) {
                    data.type = 0;
                    data.data = typedValue.resourceId;
                } else if (resourceTypeTwo.equals(typeName)) {
                    data.type = 1;
                    data.data = typedValue.resourceId;
                } else if (dimenTypeName.equals(typeName)) {
                    data.type = 4;
                    data.data = (int) typedValue.getDimension(resources.getDisplayMetrics());
                } else {
                    // Any other referenced type keeps the raw data word.
                    data.type = 3;
                    data.data = typedValue.data;
                }
            }
        }
        if(IIIIlIll1l.lIIllII1l1(9034))
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        return data;
    }
}
