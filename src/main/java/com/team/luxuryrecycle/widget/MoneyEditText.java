/*
 * An EditText for money amounts that accepts only digits and one decimal point. A watcher posts
 * each text change to a main-thread Handler, which corrects or clears the text. It adds a leading
 * zero before a bare point, trims a third decimal and rejects amounts above maxValue.
 * reactToTextChanges stops the handler's own edits from being posted again. getValue turns the
 * final text into whole cents.
 */
package com.team.luxuryrecycle.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;

/*
 * 1.首位输入小数点自动补零
 * 2.限制输入范围
 * 3.仅可输入数字和小数点
 *
 * */

public class MoneyEditText extends EditText {

    private Context ctx;

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        // Sets the input rules and the watcher; the limit is in yuan, not cents.
        setMax(10000);//默认最大可输入一万元

    }

    /*
     * 返回以分为单位的整数金额
     * */
    public int getValue() {

        String temp = getText().toString();
        // -1 marks an empty field, so callers can tell it apart from a zero amount.
        if (temp.equals("")) return -1;
        if (temp.contains(".")) {//包含.
            int dianPo = 0;//得到小数点右边的字符串长度
            // The scan runs from the end and counts the characters after the point: for "12.5" it
            // finds one digit, giving "1250"; for "12." it gives "1200"; for "0.22" it gives
            // "022", which is 22.
            for (int i = temp.length() - 1; i >= 0; i--) {
                if ('.' == temp.charAt(i)) {

                    if (dianPo == 0) {//字符串以点为结尾则把点去掉并补两个零
                        temp = temp.substring(0, i) + "00";
                    } else if (dianPo == 1) {//字符串点的后面只有一位，就拼接整数并补零，如 0.2变成20
                        temp = temp.substring(0, i) + temp.substring(i + 1) + "0";
                    } else if (dianPo == 2) {//字符串点后面有两位数字则去掉点，如0.22变成022
                        temp = temp.substring(0, i) + temp.substring(i + 1);
                    }
                }
                dianPo++;
            }
        } else {//证明不包含.点
            temp += "00";//直接拼接两个零
        }
        // Parsed as an int, so the result is the amount in cents.
        return Integer.parseInt(temp);
    }

    //设置可输入的最大金额
    public void setMax(int max) {

        // Decimal number input, with a key listener that allows no sign and one decimal point.
        setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setKeyListener(new DigitsKeyListener(false, true));//设置按键事件，只能输入0-9的数字和点
        // Read by the handler each time it checks the limit.
        maxValue = max;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // reactToTextChanges is false while the handler rewrites the text, so its own
                // setText calls do not post another message.
                if (!reactToTextChanges) return;//在控制时，直接return
                Message message = Message.obtain();
                message.obj = s.toString();
                message.what = 1;
                // The text is copied into the message and handled later, after this callback
                // returns.
                handler.sendMessage(message);
            }
        });
    }

    boolean reactToTextChanges = true;
    int maxValue;
    /**
     * Created without a Looper argument, so it runs on the thread that builds the view, here the
     * UI thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message m) {

            if (m.what == 1) {
                reactToTextChanges = false;
                String temp = (String) m.obj;
                if (temp.contains(".")) {//包含小数点
                    int dianPosition = temp.indexOf(".");//找到小数点的位置
                    // "." becomes "0." with the cursor after the point.
                    if (dianPosition == 0) {//如果点在第一位则拼接0
                        setText("0.");
                        setSelection(2);
                    } else if (temp.length() - dianPosition > 3) {//点只能输入两位，大于两位就删掉末尾的一个字符
                        String temp_ = temp.substring(0, temp.length() - 1);
                        setText(temp_);
                        setSelection(temp_.length());
                    } else if (new BigDecimal(temp).compareTo(BigDecimal.valueOf(maxValue)) > 0) {//判断范围
                        Toast.makeText(ctx, "您时输入的金额过大，请重新输入", Toast.LENGTH_SHORT).show();
                        setText("");
                        reactToTextChanges = true;
                        return;
                    }
                } else {//不包含. 则判断是否为空,空就什么都不做
                    if (TextUtils.isEmpty(temp)) {
                        reactToTextChanges = true;
                        return;
                    }
                    //解决00
                    // Read as a BigDecimal, so a pasted number of any length is compared, not
                    // thrown on. Whole-yuan amounts above maxValue are cleared; with the default
                    // of 10000, "10001" is rejected and "10000" is accepted.
                    BigDecimal amount = new BigDecimal(temp);
                    if (amount.compareTo(BigDecimal.valueOf(maxValue)) > 0) {//判断范围
                        Toast.makeText(ctx, "您时输入的金额过大，请重新输入", Toast.LENGTH_SHORT).show();
                        setText("");
                        reactToTextChanges = true;
                        return;
                    }
                    // BigDecimal's string form drops leading zeros, so "007" becomes "7" and "00"
                    // becomes "0".
                    String temp_ = amount + "";
                    setText(temp_);
                    setSelection(temp_.length());
                }
                // Turned back on only after every setText above has run.
                reactToTextChanges = true;
            }
        }

    };

}
