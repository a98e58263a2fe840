package daltevex.objava3sim.navalf;

/**
* Класс русских языковых ресурсов.
*/

class Resources_ru_RU extends Resources_ru{
}
