/*
 * Holds one FAQ entry exactly as received: problemId, the problem text, its answer and the pinned
 * flag topping. Pinning is tested by comparing topping with the text "1". A null or any other
 * value does not match, so the entry is not treated as pinned.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import java.io.Serializable;

/**
 * 常见问题
 */
public class FaqBean implements Serializable {

    private String problemId;
    private String problem;
    private String answer;
    /**
     * 置顶标记，"1" 为置顶
     */
    private String topping;

    public String getProblemId() {
        return problemId;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTopping() {
        return topping;
    }

    public void setTopping(String topping) {
        this.topping = topping;
    }
}
