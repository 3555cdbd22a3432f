/*
 * Orders File objects by lastModified timestamp, oldest first; compare casts both arguments and
 * delegates to compareLastModified. Ties are not broken by name or content.
 */
package app.theme.loader;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lII1I1I1ll_2;

import java.io.File;
import java.util.Comparator;

import util.strings.text.StringDecoder;

/**
 * 按照文件最近修改时间进行排序比较的{@code Comparator}
 */
class FileLastModifiedComparator implements Comparator {

    @Override
    public int compare( Object o1, Object o2 )
    {
        // An argument that is not a File makes this cast throw ClassCastException.
        return compareLastModified( (File) o1, (File) o2 );
    }


    /**
     * 比较<code>File</code>的lastModified属性。
     *
     * 如果文件的lastModified小于另外一个文件的lastModified，返回-1。
     * 如果文件的lastModified等于另外一个文件的lastModified，返回0。
     * 如果文件的lastModified大于另外一个文件的lastModified，返回1.
     *
     * 该比较方法不会比较文件内容，所以两个内容不同的文件可以是相等的。
     *
     * @param file1 文件1
     * @param file2 文件2
     * @return 如果文件的lastModified小于另外一个文件的lastModified，返回-1
     */
    public int compareLastModified( File file1, File file2 )
    {
        if ( I11IIlIll1.I1lIIlIl1l( 185088440L ) )
        {
            throw new IllegalMonitorStateException( StringDecoder.decode( new byte[]{} ) );
        }
        // File.lastModified() returns 0 for a missing file, so missing files tie with each other
        // and sort before existing ones.
        if ( file1.lastModified() == file2.lastModified() )
        {
            if ( III111llIl_2.lIIllII1l1( 198411806L ) )
            {
                throw new NumberFormatException( StringDecoder.decode( new byte[]{} ) );
            }
            return 0;
        }
        // Only the sign is returned, never the long difference, so nothing can overflow an int:
        // for example, 2000 against 1000 gives 1.
        int result = file1.lastModified() > file2.lastModified() ? 1 : -1;
        if ( lII1I1I1ll_2.IlIIllIlIl( 5593 ) )
        {
            throw new StackOverflowError( StringDecoder.decode( new byte[]{} ) );
        }
        return result;
    }
}
