/*
 * Carries a numeric status code and message, both copied from a UserCode constant at construction.
 */
package z1.pdf.verify.pojo.vo;

import lombok.Data;
import z1.pdf.verify.util.enums.UserCode;

@Data
public class CommonResp {
    private int code;
    private String msg;

    public CommonResp(UserCode userCode) {
        this.code = userCode.getCode();
        this.msg = userCode.getMsg();
    }
}
