package unnamed;

/**
 * Each constant is the position of its attribute in the ReadMoreTextView array below, so the two
 * must change together. Adding or removing an entry shifts every later index.
 */
public abstract class ReadMoreTextViewAttrs {
    public static int ReadMoreTextView_colorClickableText = 0;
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
     * Entries are in ascending order and the position matches the constants above, e.g. trimMode
     * (25) is the last element. Values are resource ids and must not be edited by hand.
     */
    public static int[] ReadMoreTextView = {2130968860, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969732, 2130969733, 2130969820, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130};
}
