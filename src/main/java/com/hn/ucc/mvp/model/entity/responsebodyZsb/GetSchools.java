/*
 * Holds one item parsed from a response, with Lombok generating the accessors and Gson matching
 * JSON keys to field names; provideText gives a wheel picker the gxmc value as the row label.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetSchools implements Serializable, TextProvider
{
    @Override
    public String provideText() {
        return gxmc;
    }

    private Integer gxid;
    private String gxbh;
    private String gxmc;
    private String gxlx;
    private Object gxlxmc;
    private String ssxq;
    private Object ssxqmc;
    private String gwdz;
    private String zsbdh;
    private String zsjz;
    private String ksdgdz;

}
