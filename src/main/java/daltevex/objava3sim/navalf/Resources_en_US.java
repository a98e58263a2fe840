package daltevex.objava3sim.navalf;

/**
* Класс английских языковых ресурсов. 
*/

class Resources_en_US extends Resources{
}
