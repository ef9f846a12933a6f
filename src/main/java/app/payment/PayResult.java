/*
 * Builds the fixed-format result strings for the canceled, duplicate-request and bad-parameter
 * outcomes. It also keeps the latest result text and flag in static fields shared by the whole
 * process.
 */
package app.payment;

public class PayResult {
	public static String resultText;
	public static boolean resultFlag;
	
	/**
	 * For example, status 1, memo "m" and result "" give resultStatus={1};memo={m};result={}.
	 */
	public static String formatResult(int resultStatus,
			String memo, String result) {
		return "resultStatus={" + resultStatus + "};memo={"
				+ memo + "};" + "result={" + result + "}";
	}
	
	public static String getCanceledMessage() {
		// The entry is looked up by its own code and then formatted with an empty result part.
		PayResultStatus nullable = PayResultStatus.fromStatus(PayResultStatus.CANCELED.getStatus());
		return formatResult(nullable.getStatus(),
				nullable.getMemo(), "");
	}

	public static void setResultText(String resultText) {
		PayResult.resultText = resultText;
	}

	public static void setResultFlag(boolean resultFlag) {
		PayResult.resultFlag = resultFlag;
	}

	public static boolean isResultFlag() {
		return resultFlag;
	}

	public static String getDoubleRequestMessage() {
		PayResultStatus nullable = PayResultStatus.fromStatus(PayResultStatus.DOUBLE_REQUEST.getStatus());
		return formatResult(nullable.getStatus(),
				nullable.getMemo(), "");
	}

	public static String getResultText() {
		return resultText;
	}

	public static String getParamsErrorMessage() {
		PayResultStatus nullable = PayResultStatus.fromStatus(PayResultStatus.PARAMS_ERROR.getStatus());
		return formatResult(nullable.getStatus(),
				nullable.getMemo(), "");
	}
}
