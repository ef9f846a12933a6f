/*
 * Plain holder for a result code, a message and three more strings, each null until assigned.
 */
package app.liveness3;

public final class ResultInfo {
    public String resultCode;
    public String resultMessage;
    public String bizNo;
    public String certName;
    public String certNo;
}
