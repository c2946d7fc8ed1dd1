/*
 * Room table of medals keyed by server object id, filled from a MedalBean by convert.
 */
package com.chinamobile.watchassistant.data.entity.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.chinamobile.watchassistant.data.entity.baas.MedalBean;

@Entity
public class Medal {
    //    icon",firstType,name,objectId,secondType,index,darkIcon
    public String icon;
    public int firstType;
    public String name;
    @PrimaryKey
    @NonNull
    public String id;
    public int secondType;
    public int index;

    public String darkIcon;
    public boolean possess;

    public static Medal convert(MedalBean bean) {
        Medal medal = new Medal();
        medal.icon = bean.icon;
        medal.firstType = bean.firstType;
        medal.name = bean.name;
        medal.id = bean.getObjectId();
        medal.secondType = bean.secondType;
        medal.index = bean.index;
        medal.darkIcon = bean.darkIcon;
        // Every medal built by convert gets false here; the bean supplies no value for this
        // column.
        medal.possess = false;
        return medal;
    }
}
