/*
 * Holds one questionnaire as plain fields: a gender string and one int per question, written and
 * read through paired accessors. QuestionUtils.setQuestion fills the fields by question number,
 * and the scoring and completion checks read them back, so every field stays at 0 until it is set.
 * The accessors neither check nor convert values, so anything stored outside 0..5 goes straight
 * into scoring.
 */
package com.jaldevia.android.app.model;

/**
 * 问卷答案: the gender and the answers 1..5 to questions Q01 to Q61; 0 means unanswered.
 */
public class Questions {

	/**
	 * Gender code as the scoring reads it: the calculator's tests set "m" or "f" and expect a
	 * different question to count for each, and any other value is stored as given.
	 */
	private String gender;

	/**
	 * Each qNN field holds the answer to question NN, and a field left at its default of 0 makes
	 * that question count as unanswered for the completion check.
	 */
	private int q01;
	private int q02;
	/**
	 * q03 is scored in two types: with every other answer at 2, raising it from 2 to 5 lowers the
	 * type A score from 68.75 to 59.375 and raises the type B score from 25 to 34.375.
	 */
	private int q03;
	private int q04;
	private int q05;
	private int q06;
	private int q07;
	private int q08;
	private int q09;
	private int q10;
	private int q11;
	private int q12;
	private int q13;
	private int q14;
	private int q15;
	private int q16;
	private int q17;
	private int q18;
	private int q19;
	private int q20;
	private int q21;
	private int q22;
	private int q23;
	private int q24;
	private int q25;
	private int q26;
	private int q27;
	private int q28;
	private int q29;
	private int q30;
	private int q31;
	private int q32;
	private int q33;
	private int q34;
	private int q35;
	private int q36;
	private int q37;
	private int q38;
	private int q39;
	private int q40;
	/**
	 * q41 counts only when the gender is "f": with every other answer at 2, setting it to 5 gives
	 * a type F score of 37.5, and the completion check for sex code 1 accepts it left at 0.
	 */
	private int q41;
	/**
	 * q42 is the counterpart for gender "m": set to 1, it drops the type F score to 20.833, and
	 * the completion check for sex code 2 accepts it unanswered.
	 */
	private int q42;
	private int q43;
	private int q44;
	private int q45;
	private int q46;
	private int q47;
	private int q48;
	private int q49;
	private int q50;
	private int q51;
	private int q52;
	private int q53;
	private int q54;
	private int q55;
	private int q56;
	private int q57;
	private int q58;
	private int q59;
	private int q60;
	/**
	 * q61 is the last question and must be answered for either sex code.
	 */
	private int q61;

	/**
	 * Returns the stored code unchanged, or null until setGender is called.
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * Changing the gender after the answers are in is enough to rescore: the tests switch it from
	 * "f" to "m" on the same object and get a different type F score.
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * The getters and setters for q01 to q61 all follow this pattern: they return or store the
	 * field as it is, with no range check.
	 */
	public int getQ01() {
		return q01;
	}

	/**
	 * Any int is stored, including 0, which clears an answer; keeping answers within 1..5 is up to
	 * the caller.
	 */
	public void setQ01(int q01) {
		this.q01 = q01;
	}

	public int getQ02() {
		return q02;
	}

	public void setQ02(int q02) {
		this.q02 = q02;
	}

	public int getQ03() {
		return q03;
	}

	public void setQ03(int q03) {
		this.q03 = q03;
	}

	public int getQ04() {
		return q04;
	}

	public void setQ04(int q04) {
		this.q04 = q04;
	}

	public int getQ05() {
		return q05;
	}

	public void setQ05(int q05) {
		this.q05 = q05;
	}

	public int getQ06() {
		return q06;
	}

	public void setQ06(int q06) {
		this.q06 = q06;
	}

	public int getQ07() {
		return q07;
	}

	public void setQ07(int q07) {
		this.q07 = q07;
	}

	public int getQ08() {
		return q08;
	}

	public void setQ08(int q08) {
		this.q08 = q08;
	}

	public int getQ09() {
		return q09;
	}

	public void setQ09(int q09) {
		this.q09 = q09;
	}

	public int getQ10() {
		return q10;
	}

	public void setQ10(int q10) {
		this.q10 = q10;
	}

	public int getQ11() {
		return q11;
	}

	public void setQ11(int q11) {
		this.q11 = q11;
	}

	public int getQ12() {
		return q12;
	}

	public void setQ12(int q12) {
		this.q12 = q12;
	}

	public int getQ13() {
		return q13;
	}

	public void setQ13(int q13) {
		this.q13 = q13;
	}

	public int getQ14() {
		return q14;
	}

	public void setQ14(int q14) {
		this.q14 = q14;
	}

	public int getQ15() {
		return q15;
	}

	public void setQ15(int q15) {
		this.q15 = q15;
	}

	public int getQ16() {
		return q16;
	}

	public void setQ16(int q16) {
		this.q16 = q16;
	}

	public int getQ17() {
		return q17;
	}

	public void setQ17(int q17) {
		this.q17 = q17;
	}

	public int getQ18() {
		return q18;
	}

	public void setQ18(int q18) {
		this.q18 = q18;
	}

	public int getQ19() {
		return q19;
	}

	public void setQ19(int q19) {
		this.q19 = q19;
	}

	public int getQ20() {
		return q20;
	}

	public void setQ20(int q20) {
		this.q20 = q20;
	}

	public int getQ21() {
		return q21;
	}

	public void setQ21(int q21) {
		this.q21 = q21;
	}

	public int getQ22() {
		return q22;
	}

	public void setQ22(int q22) {
		this.q22 = q22;
	}

	public int getQ23() {
		return q23;
	}

	public void setQ23(int q23) {
		this.q23 = q23;
	}

	public int getQ24() {
		return q24;
	}

	public void setQ24(int q24) {
		this.q24 = q24;
	}

	public int getQ25() {
		return q25;
	}

	public void setQ25(int q25) {
		this.q25 = q25;
	}

	public int getQ26() {
		return q26;
	}

	public void setQ26(int q26) {
		this.q26 = q26;
	}

	public int getQ27() {
		return q27;
	}

	public void setQ27(int q27) {
		this.q27 = q27;
	}

	public int getQ28() {
		return q28;
	}

	public void setQ28(int q28) {
		this.q28 = q28;
	}

	public int getQ29() {
		return q29;
	}

	public void setQ29(int q29) {
		this.q29 = q29;
	}

	public int getQ30() {
		return q30;
	}

	public void setQ30(int q30) {
		this.q30 = q30;
	}

	public int getQ31() {
		return q31;
	}

	public void setQ31(int q31) {
		this.q31 = q31;
	}

	public int getQ32() {
		return q32;
	}

	public void setQ32(int q32) {
		this.q32 = q32;
	}

	public int getQ33() {
		return q33;
	}

	public void setQ33(int q33) {
		this.q33 = q33;
	}

	public int getQ34() {
		return q34;
	}

	public void setQ34(int q34) {
		this.q34 = q34;
	}

	public int getQ35() {
		return q35;
	}

	public void setQ35(int q35) {
		this.q35 = q35;
	}

	public int getQ36() {
		return q36;
	}

	public void setQ36(int q36) {
		this.q36 = q36;
	}

	public int getQ37() {
		return q37;
	}

	public void setQ37(int q37) {
		this.q37 = q37;
	}

	public int getQ38() {
		return q38;
	}

	public void setQ38(int q38) {
		this.q38 = q38;
	}

	public int getQ39() {
		return q39;
	}

	public void setQ39(int q39) {
		this.q39 = q39;
	}

	public int getQ40() {
		return q40;
	}

	public void setQ40(int q40) {
		this.q40 = q40;
	}

	public int getQ41() {
		return q41;
	}

	public void setQ41(int q41) {
		this.q41 = q41;
	}

	public int getQ42() {
		return q42;
	}

	public void setQ42(int q42) {
		this.q42 = q42;
	}

	public int getQ43() {
		return q43;
	}

	public void setQ43(int q43) {
		this.q43 = q43;
	}

	public int getQ44() {
		return q44;
	}

	public void setQ44(int q44) {
		this.q44 = q44;
	}

	public int getQ45() {
		return q45;
	}

	public void setQ45(int q45) {
		this.q45 = q45;
	}

	public int getQ46() {
		return q46;
	}

	public void setQ46(int q46) {
		this.q46 = q46;
	}

	public int getQ47() {
		return q47;
	}

	public void setQ47(int q47) {
		this.q47 = q47;
	}

	public int getQ48() {
		return q48;
	}

	public void setQ48(int q48) {
		this.q48 = q48;
	}

	public int getQ49() {
		return q49;
	}

	public void setQ49(int q49) {
		this.q49 = q49;
	}

	public int getQ50() {
		return q50;
	}

	public void setQ50(int q50) {
		this.q50 = q50;
	}

	public int getQ51() {
		return q51;
	}

	public void setQ51(int q51) {
		this.q51 = q51;
	}

	public int getQ52() {
		return q52;
	}

	public void setQ52(int q52) {
		this.q52 = q52;
	}

	public int getQ53() {
		return q53;
	}

	public void setQ53(int q53) {
		this.q53 = q53;
	}

	public int getQ54() {
		return q54;
	}

	public void setQ54(int q54) {
		this.q54 = q54;
	}

	public int getQ55() {
		return q55;
	}

	public void setQ55(int q55) {
		this.q55 = q55;
	}

	public int getQ56() {
		return q56;
	}

	public void setQ56(int q56) {
		this.q56 = q56;
	}

	public int getQ57() {
		return q57;
	}

	public void setQ57(int q57) {
		this.q57 = q57;
	}

	public int getQ58() {
		return q58;
	}

	public void setQ58(int q58) {
		this.q58 = q58;
	}

	public int getQ59() {
		return q59;
	}

	public void setQ59(int q59) {
		this.q59 = q59;
	}

	public int getQ60() {
		return q60;
	}

	public void setQ60(int q60) {
		this.q60 = q60;
	}

	public int getQ61() {
		return q61;
	}

	public void setQ61(int q61) {
		this.q61 = q61;
	}
}
