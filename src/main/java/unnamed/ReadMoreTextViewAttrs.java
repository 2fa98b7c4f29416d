/*
 * Styleable table for ReadMoreTextView. The int array lists attribute resource ids, and each named
 * int is the position of one attribute in that array. Those positions are the indices to pass to
 * the TypedArray that obtainStyledAttributes returns for this array. The indices and the array
 * must stay aligned: index 0 names the first entry and 25 the last.
 */
package unnamed;

public abstract class ReadMoreTextViewAttrs {
    // Attr ids have type byte 0x01 (0x7f01....): aapt1 requires attr to be the first type.
    public static int ReadMoreTextView_colorClickableText = 0;
    /**
     * The read-less attributes take indices 1 through 8 and the read-more ones 9 through 19, each
     * group in alphabetical order after colorClickableText.
     */
    public static int ReadMoreTextView_readLessFontFamily = 1;
    public static int ReadMoreTextView_readLessText = 2;
    public static int ReadMoreTextView_readLessTextAppearance = 3;
    public static int ReadMoreTextView_readLessTextColor = 4;
    public static int ReadMoreTextView_readLessTextSize = 5;
    public static int ReadMoreTextView_readLessTextStyle = 6;
    public static int ReadMoreTextView_readLessTextUnderline = 7;
    public static int ReadMoreTextView_readLessTypeface = 8;
    public static int ReadMoreTextView_readMoreFontFamily = 9;
    public static int ReadMoreTextView_readMoreMaxLines = 10;
    public static int ReadMoreTextView_readMoreOverflow = 11;
    public static int ReadMoreTextView_readMoreText = 12;
    public static int ReadMoreTextView_readMoreTextAppearance = 13;
    public static int ReadMoreTextView_readMoreTextColor = 14;
    public static int ReadMoreTextView_readMoreTextSize = 15;
    public static int ReadMoreTextView_readMoreTextStyle = 16;
    public static int ReadMoreTextView_readMoreTextUnderline = 17;
    public static int ReadMoreTextView_readMoreToggleArea = 18;
    public static int ReadMoreTextView_readMoreTypeface = 19;
    public static int ReadMoreTextView_showTrimExpandedText = 20;
    public static int ReadMoreTextView_trimCollapsedText = 21;
    public static int ReadMoreTextView_trimExpandedText = 22;
    public static int ReadMoreTextView_trimLength = 23;
    public static int ReadMoreTextView_trimLines = 24;
    public static int ReadMoreTextView_trimMode = 25;
    /**
     * There are 26 entries, matching indices 0 to 25; for example, ReadMoreTextView_trimMode (25)
     * reads the value for the last id here. Adding or reordering an attribute means updating both
     * this array and the indices.
     */
    public static int[] ReadMoreTextView = {2130772252, 2130773105, 2130773106, 2130773107, 2130773108, 2130773109, 2130773110, 2130773111, 2130773113, 2130773114, 2130773115, 2130773116, 2130773117, 2130773118, 2130773119, 2130773120, 2130773121, 2130773122, 2130773124, 2130773125, 2130773212, 2130773518, 2130773519, 2130773520, 2130773521, 2130773522};
}
