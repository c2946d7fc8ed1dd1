/*
 * Maps a medal reply into three nested levels: medal groups (ListBean), their children
 * (ChildrenBeanX) and grandchildren (ChildrenBean), each with an id, a parent id, a name and an
 * icon. Gson fills the whole tree from JSON, and only the middle level can also be passed as a
 * Parcelable.
 */
package com.chinamobile.watchassistant.ui.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class MedalBean {

    public int code;
    public ResultBean result;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ResultBean {

        public int medal_total;
        public List<ListBean> list;

        public static class ListBean {

            public int m_id;
            public String m_name;
            public int parent_id;
            public String icon;
            public List<ChildrenBeanX> children;

            public static class ChildrenBeanX implements Parcelable {

                public int m_id;
                public int parent_id;
                public String m_name;
                public String icon;
                public List<ChildrenBean> children;

                /**
                 * Gson prints the whole subtree, children included.
                 */
                @Override
                public String toString() {
                    return new Gson().toJson(this);
                }

                /**
                 * Reads back only the four scalar fields, in the order writeToParcel writes them
                 * (m_id, parent_id, m_name, icon). children does not travel through a Parcel, so
                 * it is null on the receiving side.
                 */
                protected ChildrenBeanX(Parcel in) {
                    m_id = in.readInt();
                    parent_id = in.readInt();
                    m_name = in.readString();
                    icon = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(m_id);
                    dest.writeInt(parent_id);
                    dest.writeString(m_name);
                    dest.writeString(icon);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Parcelable requires this; createFromParcel delegates to the protected Parcel
                 * constructor.
                 */
                public static final Creator<ChildrenBeanX> CREATOR = new Creator<ChildrenBeanX>() {
                    @Override
                    public ChildrenBeanX createFromParcel(Parcel in) {
                        return new ChildrenBeanX(in);
                    }

                    @Override
                    public ChildrenBeanX[] newArray(int size) {
                        return new ChildrenBeanX[size];
                    }
                };

                /**
                 * This is the leaf level: it has no children field, so the tree stops here.
                 */
                public static class ChildrenBean {

                    public int m_id;
                    public String m_name;
                    public int parent_id;
                    public String icon;
                }
            }
        }
    }
}
