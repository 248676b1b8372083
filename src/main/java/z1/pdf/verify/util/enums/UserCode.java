/*
 * Lists response status codes, each paired with a message.
 */
package z1.pdf.verify.util.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum UserCode {
    SUCCESS(0, "成功");

    private final int code;
    private final String msg;
}
