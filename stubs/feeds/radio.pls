[playlist]
File1=http://radio.example/a
