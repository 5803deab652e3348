package es.melrevex.group.presentationlayer.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Objetivo: asignar un número de columnas a un grid de forma dinámica en función de la pantalla en la que se muestre.
 */
object GridLayoutDinamicColums {
    private const val DP_STANDAR_COLUM = 200//representa el ancho de una columna

    /**
     * The result is always between 2 and 5.
     */
    fun getColumsbyDp(rv: RecyclerView): Int {
        val displayMetrics = rv.context.resources.displayMetrics
        // Pixels divided by density gives dp: for example, 1080 px at density 3 is 360 dp, 360/200
        // gives 1, and that is raised to 2.
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        var colums = (dpWidth / DP_STANDAR_COLUM).toInt() //en línea con la conf por defecto
        colums = when {
            colums == 1 || colums == 0 -> 2 //mínimo 2 columnas
            colums in 2..5 -> colums //hasta 5 columnas muestra el máximo posible
            else -> 5 //hasta un máximo de 5 columnas
        }

        return colums
    }
}
