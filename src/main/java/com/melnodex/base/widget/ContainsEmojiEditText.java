/*
 * Edit field, built on CleanableEditText, that rejects emoji and, when switched on, Chinese
 * characters. Before each change it saves the current text; after an illegal insertion it restores
 * the saved text, moves the cursor to the end and shows a toast. The resetText flag makes the
 * watcher skip the change caused by its own restore.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.melnodex.base.R;
import com.melnodex.base.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContainsEmojiEditText extends CleanableEditText {
    private Context mContext;
    /*是否过滤中文，true为过滤，false不过滤*/
    private boolean flag = false;
    private int cursorPos;// 光标开始位置
    private String inputAfterText;// 输入框中输入之后的字符串信息
    private boolean resetText;// 是否重置了EditText的内容
    /**
     * Matches one character in the CJK unified ideograph range U+4E00 to U+9FA5.
     */
    private final String CHINESEREGULAR = "[\\u4e00-\\u9fa5]";

    public ContainsEmojiEditText(Context context) {
        super(context);
        mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initEditText();
    }

    private void initEditText() {
        addTextChangedListener(new TextWatcher() {
            /**
             * 输入前的监听
             * @param s
             * @param start
             * @param count
             * @param after
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The text is saved only for user edits, not for the setText done during a
                // restore.
                if (!resetText) {
                    // 获取光标位置
                    cursorPos = getSelectionEnd();
                    // 这里用s.toString()而不直接用s是因为如果用s，
                    // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
                    // inputAfterText也就改变了，那么表情过滤就失败了
                    inputAfterText = s.toString();
                }
            }

            /**
             * 输入时的监听
             * @param s
             * @param start
             * @param before
             * @param count
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    // A non-zero before means text was removed or replaced, and such changes are
                    // not checked; this also covers typing over a selection.
                    if (before != 0) {
                        // 这里表明是删除字符
                        return;
                    }
                    String contentEditText = s.toString();
                    // 过滤中文
                    if (flag && isContainChinese(contentEditText)) {
                        replaceChineseOrEmojiByNull();
                        ToastUtil.show(R.string.tip_illegal_character);
                        return;
                    }

                    // 这里是加入一个字符或者多个
                    if (count >= 2
                            || contentEditText.contains("☺") || contentEditText.contains("✌") || contentEditText.contains("✊")
                            ) {
                        // The inserted text starts at the position reported by the change.
                        CharSequence input = s.subSequence(start, start + count);// 获取输入的字符

                        // The three symbols are tested in the full content, not just in the input.
                        if (containsEmoji(input.toString())
                                || contentEditText.contains("☺") || contentEditText.contains("✌") || contentEditText.contains("✊") // 不支持
                                ) {
                            // Set before the restore: the nested beforeTextChanged then skips
                            // saving, and the nested onTextChanged takes the else branch, which
                            // clears the flag.
                            resetText = true;// 设置这个标志为true，内容重置会重新调用addTextChangedListener
                            // 是表情符号就将文本还原为输入表情符号之前的内容
                            ToastUtil.show(R.string.tip_illegal_emoji);
                            replaceChineseOrEmojiByNull();
                        }
                    }
                } else {
                    resetText = false;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 再次刷新EditText的内容，如果有非法输入，就将重新加载原来的内容
     */
    private void replaceChineseOrEmojiByNull() {
        // Puts back the text saved before the rejected change.
        setText(inputAfterText);
        CharSequence text = getText();
        // 光标移动到最后
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            // Places the cursor at the end of the restored text.
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * 检测是否有emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // Returns true as soon as any char falls outside what isEmojiCharacter accepts. Example:
        // for a letter followed by a character above U+FFFF, the second char is a high surrogate
        // in the range 0xD800 to 0xDFFF, so the result is true.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 是否过滤中文
     *
     * @param isfliter true为过滤，false不过滤
     */
    public void setFilteringChinese(boolean isfliter) {
        flag = isfliter;
    }

    /**
     * 判断是否含有中文
     *
     * @param contentEditText
     * @return
     */
    private boolean isContainChinese(String contentEditText) {
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(CHINESEREGULAR);
        Matcher m = p.matcher(contentEditText);
        return m.find();
    }

    /**
     * 判断是否为非Emoji的普通字符
     *
     * @param codePoint 比较的单个字符
     * @return
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, line feed, carriage return, 0x20 to 0xD7FF, and 0xE000 to 0xFFFD.
        // Surrogate halves, other control characters, 0xFFFE and 0xFFFF are rejected.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

}
