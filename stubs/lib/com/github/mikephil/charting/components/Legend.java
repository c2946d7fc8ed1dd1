// Stand-in for the chart library's Legend (com.github.mikephil.charting.components): only its enabled flag is used; no legend is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
