/*
 * Holds one serializable text value that callers can read either through its public field or
 * through the accessor pair, and toString prints it.
 */
package com.melrerix.jqdby.model;

import java.io.Serializable;

public class ActivityIntroduceBean implements Serializable {

    public String intName;

    public String getIntName() {
        return intName;
    }

    public void setIntName(String intName) {
        this.intName = intName;
    }

    @Override
    public String toString() {
        return "ActivityIntroduceBean{" +
                "intName='" + intName + '\'' +
                '}';
    }
}
