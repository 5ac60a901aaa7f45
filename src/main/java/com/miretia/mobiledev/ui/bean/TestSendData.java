/*
 * Frames a string for sending as a four-byte big-endian byte count followed by the string's bytes.
 */
package com.miretia.mobiledev.ui.bean;

import com.xuhao.android.common.interfacies.client.msg.ISendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class TestSendData implements ISendable {
    private String str="";
    public TestSendData(String str){
        this.str=str;
    }
    @Override
    public byte[] parse() {
        // Encoding uses the default charset; a 5-byte body yields a 9-byte array starting 0,0,0,5.
        byte[] body = str.getBytes(Charset.defaultCharset());
        ByteBuffer bb = ByteBuffer.allocate(body.length + 4);
        bb.order(ByteOrder.BIG_ENDIAN);
        //写入消息长度的描述信息
        bb.putInt(body.length);
        //写入实体数据
        bb.put(body);
        return bb.array();
    }
}
