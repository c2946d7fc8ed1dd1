// Stand-in for the BaaS SDK's query condition: field/operator/value terms, and-ed; "_Id" is the object id.
package com.ixvirex.sdk.core;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public class DroiCondition {
    private static final String[] OPERATORS = {"EQ", "GT", "GT_OR_EQ", "LT_OR_EQ", "IN"};

    private final List<Object[]> terms = new ArrayList<>();

    private DroiCondition() {
    }

    public static DroiCondition cond(String field, String op, Object value) {
        DroiCondition condition = new DroiCondition();
        condition.terms.add(new Object[]{field, op, value});
        return condition;
    }

    /** Adds the other condition's terms to this one and returns this one. */
    public DroiCondition and(DroiCondition other) {
        if (other != null && other != this) {
            terms.addAll(other.terms);
        }
        return this;
    }

    /** The first operator that is not answered, or null. */
    String unsupportedOperator() {
        for (Object[] term : terms) {
            boolean known = false;
            for (String op : OPERATORS) {
                known |= op.equals(term[1]);
            }
            if (!known) {
                return String.valueOf(term[1]);
            }
        }
        return null;
    }

    boolean matches(JSONObject row) {
        for (Object[] term : terms) {
            Object stored = value(row, (String) term[0]);
            String op = (String) term[1];
            Object wanted = term[2];
            boolean ok;
            if ("IN".equals(op)) {
                ok = false;
                for (Object candidate : asList(wanted)) {
                    if (compare(stored, candidate) == 0) {
                        ok = true;
                        break;
                    }
                }
            } else {
                Integer c = compare(stored, wanted);
                if (c == null) {
                    ok = false;
                } else if ("EQ".equals(op)) {
                    ok = c == 0;
                } else if ("GT".equals(op)) {
                    ok = c > 0;
                } else if ("GT_OR_EQ".equals(op)) {
                    ok = c >= 0;
                } else {
                    ok = c <= 0;
                }
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    static Object value(JSONObject row, String field) {
        if (row.isNull(field)) {
            return null;
        }
        return row.opt(field);
    }

    private static List<Object> asList(Object value) {
        List<Object> list = new ArrayList<>();
        if (value instanceof Collection) {
            list.addAll((Collection<?>) value);
        } else if (value != null && value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
        } else {
            list.add(value);
        }
        return list;
    }

    /**
     * Numbers by value, text by text, null equal only to null; null when the two can't be
     * compared.
     */
    static Integer compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? Integer.valueOf(0) : null;
        }
        if (a instanceof Boolean || b instanceof Boolean) {
            return a.toString().equals(b.toString()) ? Integer.valueOf(0) : null;
        }
        Double x = number(a);
        Double y = number(b);
        if ((a instanceof Number || b instanceof Number) && x != null && y != null) {
            return Double.compare(x, y);
        }
        int c = a.toString().compareTo(b.toString());
        return c < 0 ? -1 : (c > 0 ? 1 : 0);
    }

    private static Double number(Object o) {
        if (o instanceof Float) {
            return Double.valueOf(o.toString());
        }
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return Double.valueOf(o.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
