-- Stub service seed: catalog BuiltUpServer, the database the server login names.
-- It holds the company list, and all the data of company 1 (Shree Ganesh Developers, Pune), whose DataBaseName is ''.
-- Company 2 (Sunrise Builders) has its own catalog: data/SunriseBuilders.sql. Tables: ../schema.sql. "Today" is 2026-12-17.
-- Users (password): admin (admin@123, ADMIN), rahul (rahul@123, USER), priya, sunil (SALES), meera (ACCOUNTS).

-- Companies served by this database server.
INSERT INTO Company VALUES
 (1, 'Shree Ganesh Developers', 'Office 201, Ganesh Plaza', 'FC Road', 'Shivajinagar', 'Pune', 'Maharashtra', 'India',
  '411005', '020-25531234', '020-25531235', '', '020-25531236', 'info@ganeshdevelopers.example',
  'www.ganeshdevelopers.example', 'AAFCS1234K', 'PNES12345A', '27551234567C', '27551234567V', '', TRUE, TRUE, FALSE),
 (2, 'Sunrise Builders Pvt Ltd', 'Sunrise House, Plot 12', 'Sector 17', 'Vashi', 'Navi Mumbai', 'Maharashtra', 'India',
  '400703', '022-27891234', '022-27891235', '', '', 'contact@sunrisebuilders.example', 'www.sunrisebuilders.example',
  'AAECS5678L', 'MUMS56789B', '27889012345C', '27889012345V', 'SunriseBuilders', FALSE, TRUE, TRUE);

-- Users of company 1.
INSERT INTO Users VALUES
 (1, 1, 'admin', 'admin@123', 'ADMIN', '9822012345', 'admin@ganeshdevelopers.example', TRUE),
 (2, 1, 'rahul', 'rahul@123', 'USER', '9822023456', 'rahul@ganeshdevelopers.example', TRUE),
 (3, 1, 'priya', 'priya@123', 'SALES', '9822034567', 'priya@ganeshdevelopers.example', TRUE),
 (4, 1, 'sunil', 'sunil@123', 'SALES', '9822045678', 'sunil@ganeshdevelopers.example', FALSE),
 (5, 1, 'meera', 'meera@123', 'ACCOUNTS', '9822056789', 'meera@ganeshdevelopers.example', FALSE);

-- Schemes of company 1, their users, buildings and wings (Building 1 and Building 2 both have a wing "A").
INSERT INTO Scheme VALUES (1, 1, 'Ganesh Heights', 'Baner', 'Pune', 6500, '2025-06-01'),
 (2, 1, 'Ganesh Park', 'Wakad', 'Pune', 5800, '2026-01-15');
INSERT INTO UserScheme VALUES (1, 1), (1, 2), (2, 1), (3, 1), (3, 2), (4, 1), (4, 2), (5, 1), (5, 2);
INSERT INTO Building VALUES (1, 1, 'Building 1'), (2, 1, 'Building 2'), (3, 2, 'Tower 1');
INSERT INTO Wing VALUES (1, 1, 1, 'A', 4), (2, 1, 1, 'B', 4), (3, 2, 1, 'A', 4), (4, 3, 2, 'A', 3), (5, 3, 2, 'B', 3);

-- Flats: on each floor of a wing, flat n (1, 2) has the rooms and area listed here.
-- FlatId = WingId * 100 + Floor * 10 + n, FlatNo = Floor * 100 + n (e.g. flat 122 = wing 1 (B1 A), floor 2, "A-202").
-- Rate = scheme rate + 50 a floor above the first.
INSERT INTO Flat (FlatId, SchemeId, BldgId, WingId, Floor, FlatNo, UnitNumber, NoofRooms, Purpose, CarpetArea,
  SaleableArea, Rate, Amount)
SELECT w.WingId * 100 + f.X * 10 + t.n, w.SchemeId, w.BldgId, w.WingId, f.X, CAST(f.X * 100 + t.n AS VARCHAR),
  w.WingNo || '-' || (f.X * 100 + t.n), t.NoofRooms, t.Purpose, ROUND(t.Area * 0.78, 0), t.Area,
  s.Rate + (f.X - 1) * 50, CAST(t.Area * (s.Rate + (f.X - 1) * 50) AS INT)
FROM Wing w JOIN Scheme s ON s.SchemeId = w.SchemeId
JOIN (VALUES (1, 1, '2 BHK', 'Residential', 1050.0), (1, 2, '1 BHK', 'Residential', 680.0),
  (2, 1, '3 BHK', 'Residential', 1450.0), (2, 2, '2 BHK', 'Residential', 1080.0),
  (3, 1, '2 BHK', 'Residential', 1050.0), (3, 2, '1 BHK', 'Residential', 650.0),
  (4, 1, '2 BHK', 'Residential', 980.0), (4, 2, '1 BHK', 'Residential', 620.0),
  (5, 1, '3 BHK', 'Residential', 1320.0), (5, 2, '2 BHK', 'Residential', 1000.0)) AS t(WingId, n, NoofRooms, Purpose, Area)
  ON t.WingId = w.WingId
JOIN SYSTEM_RANGE(1, 20) f ON f.X <= w.NoOfFloors;

-- Flats held for a prospect (blocked for 7 days by a sales user) and investor flats.
MERGE INTO Flat USING (VALUES (122, 'rahul', DATE '2026-12-15'), (222, 'priya', DATE '2026-12-16'),
  (332, 'rahul', DATE '2026-12-17'), (522, 'sunil', DATE '2026-12-14')) AS b(FlatId, BlockedBy, BlockedOn)
  ON Flat.FlatId = b.FlatId
WHEN MATCHED THEN UPDATE SET BlockFlat = TRUE, BlockedBy = b.BlockedBy, BlockedOn = b.BlockedOn,
  BlockTillDt = DATEADD(DAY, 7, b.BlockedOn), BlockTillTime = '18:00';
UPDATE Flat SET IsInvestorFlat = TRUE WHERE FlatId IN (142, 231);

-- Buyers: one per sold flat. Agreement done for bookings over a month old. IsAllotmentApproved: FALSE = allotment
-- waiting for approval (9, 11, 16, 17), NULL = booking not yet approved (no allotment yet).
INSERT INTO Customer (CustId, FlatId, Title, FirstName, MiddleName, LastName, BDate, AnnDate, PANNo, AadharCardNo,
  OccupationType, Occupation, Cellular, EMail, PresAdd, PresAdd1, PresCity, PresPin, AgreementDone, IsAllotmentApproved)
VALUES
 (1, 111, 'Mr', 'Rajesh', 'Kumar', 'Sharma', '1978-04-12', '2004-05-20', 'BXPPS4521K', '4521 7788 1290', 'Service', 'Bank Manager', '9822110011', 'rajesh.sharma@mail.example', 'Flat 5, Shantiniketan Society', 'Aundh', 'Pune', '411007', TRUE, TRUE),
 (2, 112, 'Mrs', 'Sunita', 'Anil', 'Deshpande', '1982-09-03', '2007-12-10', 'AKRPD7812L', '6612 3345 7781', 'Service', 'School Teacher', '9822110022', 'sunita.deshpande@mail.example', '12 Prabhat Road', 'Erandwane', 'Pune', '411004', TRUE, TRUE),
 (3, 121, 'Mr', 'Amol', 'Vijay', 'Kulkarni', '1986-01-25', '2013-02-14', 'CJKPK3390M', '7781 2204 6653', 'Service', 'Software Engineer', '9822110033', 'amol.kulkarni@mail.example', 'B-402 Kumar Pacific', 'Kothrud', 'Pune', '411038', TRUE, TRUE),
 (4, 131, 'Mr', 'Nitin', 'Ramesh', 'Joshi', '1975-07-30', '2001-11-25', 'AFHPJ1187Q', '3390 5512 8876', 'Business', 'Hardware Shop Owner', '9822110044', 'nitin.joshi@mail.example', '45 Laxmi Road', 'Sadashiv Peth', 'Pune', '411030', TRUE, TRUE),
 (5, 141, 'Ms', 'Pooja', 'Suresh', 'Patil', '1991-11-08', NULL, 'DQEPP6654R', '8890 1123 4456', 'Service', 'Chartered Accountant', '9822110055', 'pooja.patil@mail.example', 'C-12 Ganga Nagar', 'Baner', 'Pune', '411045', TRUE, TRUE),
 (6, 211, 'Mr', 'Sandeep', 'Mohan', 'Gupta', '1980-03-17', '2008-06-01', 'BGTPG2276S', '5567 8890 2231', 'Business', 'Transport Contractor', '9822110066', 'sandeep.gupta@mail.example', '7 Market Yard Road', 'Gultekdi', 'Pune', '411037', TRUE, TRUE),
 (7, 212, 'Mrs', 'Kavita', 'Prakash', 'Jadhav', '1984-12-21', '2009-04-26', 'CMWPJ8843T', '2234 6678 9901', 'Service', 'Nurse', '9822110077', 'kavita.jadhav@mail.example', 'Row House 3, Sai Colony', 'Pimple Saudagar', 'Pune', '411027', TRUE, TRUE),
 (8, 221, 'Mr', 'Vivek', 'Arun', 'Mehta', '1979-06-05', '2005-01-18', 'AAMPM5512U', '9901 2234 5567', 'Business', 'Textile Trader', '9822110088', 'vivek.mehta@mail.example', '301 Mehta Chambers', 'Camp', 'Pune', '411001', TRUE, TRUE),
 (9, 232, 'Mr', 'Manoj', 'Dattatray', 'Pawar', '1988-08-14', '2015-05-09', 'EFGPP4409V', '1123 4456 7789', 'Service', 'Police Inspector', '9822110099', 'manoj.pawar@mail.example', 'Police Quarters, Block 4', 'Shivajinagar', 'Pune', '411005', TRUE, FALSE),
 (10, 241, 'Dr', 'Anjali', 'Sunil', 'Rao', '1983-02-28', '2010-11-30', 'BHIPR7765W', '4456 7789 0012', 'Professional', 'Doctor', '9822110100', 'anjali.rao@mail.example', 'Rao Clinic, 22 DP Road', 'Aundh', 'Pune', '411007', FALSE, NULL),
 (11, 311, 'Mr', 'Harish', 'Gopal', 'Nair', '1972-10-10', '1999-08-22', 'ACNPN3321X', '7789 0012 3345', 'Service', 'Retired Army Officer', '9822110111', 'harish.nair@mail.example', 'Quarter 9, Military Station', 'Khadki', 'Pune', '411003', TRUE, FALSE),
 (12, 321, 'Mr', 'Prakash', 'Shankar', 'Shinde', '1985-05-19', '2012-12-12', 'DKLPS9987Y', '0012 3345 6678', 'Business', 'Building Material Supplier', '9822110122', 'prakash.shinde@mail.example', '14 Shinde Wasti', 'Hadapsar', 'Pune', '411028', FALSE, NULL),
 (13, 322, 'Mrs', 'Neha', 'Rohit', 'Agarwal', '1990-09-09', '2016-02-05', 'FMNPA1143Z', '3345 6678 9912', 'Service', 'HR Manager', '9822110133', 'neha.agarwal@mail.example', 'A-803 Magarpatta City', 'Hadapsar', 'Pune', '411013', FALSE, NULL),
 (14, 331, 'Mr', 'Ajay', 'Bhaskar', 'Kale', '1987-03-03', '2014-04-20', 'GOPPK5521A', '6678 9912 2345', 'Service', 'Mechanical Engineer', '9822110144', 'ajay.kale@mail.example', '9 Kale Niwas', 'Chinchwad', 'Pune', '411033', FALSE, NULL),
 (15, 411, 'Mr', 'Suresh', 'Narayan', 'Iyer', '1970-12-01', '1997-06-15', 'AEQPI7734B', '9912 2345 5678', 'Service', 'Bank Officer', '9822110155', 'suresh.iyer@mail.example', '5 Chaitanya Society', 'Wakad', 'Pune', '411057', TRUE, TRUE),
 (16, 421, 'Mrs', 'Rekha', 'Vinod', 'Bhosale', '1981-07-07', '2003-03-09', 'BRSPB2298C', '2345 5678 8901', 'Business', 'Boutique Owner', '9822110166', 'rekha.bhosale@mail.example', '18 Bhosale Nagar', 'Ravet', 'Pune', '412101', TRUE, FALSE),
 (17, 432, 'Mr', 'Ganesh', 'Tukaram', 'More', '1989-04-22', '2017-05-01', 'CTUPM6610D', '5678 8901 1234', 'Service', 'Accountant', '9822110177', 'ganesh.more@mail.example', 'Room 4, More Chawl', 'Thergaon', 'Pune', '411033', TRUE, FALSE),
 (18, 511, 'Mr', 'Arvind', 'Keshav', 'Deshmukh', '1976-11-11', '2002-01-27', 'AVWPD4432E', '8901 1234 4567', 'Professional', 'Architect', '9822110188', 'arvind.deshmukh@mail.example', '3 Deshmukh Villa', 'Baner', 'Pune', '411045', FALSE, NULL),
 (19, 512, 'Ms', 'Snehal', 'Ravi', 'Gokhale', '1993-01-16', NULL, 'GXYPG8876F', '1234 4567 7890', 'Service', 'Data Analyst', '9822110199', 'snehal.gokhale@mail.example', 'B-11 Gokhale Apartments', 'Karve Nagar', 'Pune', '411052', FALSE, NULL),
 (20, 531, 'Mr', 'Farhan', 'Salim', 'Shaikh', '1987-06-26', '2013-10-04', 'CZAPS3354G', '4567 7890 0123', 'Business', 'Travel Agent', '9822110200', 'farhan.shaikh@mail.example', '27 Kausar Baug', 'Kondhwa', 'Pune', '411048', FALSE, NULL),
 (21, 412, 'Mr', 'Rohit', 'Anand', 'Chitale', '1992-08-30', NULL, 'HBCPC9921H', '7890 0123 3456', 'Service', 'Sales Executive', '9822110211', 'rohit.chitale@mail.example', '6 Anand Park', 'Wakad', 'Pune', '411057', FALSE, NULL),
 (22, 521, 'Mrs', 'Shalini', 'Mahesh', 'Pandit', '1985-10-18', '2011-01-23', 'DDEPP5567J', '0123 3456 6789', 'Service', 'Professor', '9822110222', 'shalini.pandit@mail.example', '11 University Road', 'Ganeshkhind', 'Pune', '411007', FALSE, NULL);

-- Bookings: BookingId = CustId. Waiting for post approval: 13, 14 (scheme 1), 20, 21 (scheme 2);
-- waiting for director approval: 10, 12 (scheme 1), 18, 19, 22 (scheme 2). Booking 21 has no broker or referrer (NULL).
INSERT INTO Booking (BookingId, BookingDate, QuotDt, BookingAmt, ChqNo, BankName, ParkingType, GSTBenefitAmount, Rent,
  Notes, BookingDoneBy, Broker, BrokerAmount, Referal, ReferalAmount, PostApproved, DirectorApproved)
VALUES
 (1, '2026-02-10', '2026-02-03', 100000, '104512', 'HDFC Bank', 'Covered', 0, FALSE, 'Home loan from HDFC', 'rahul', '', 0, '', 0, TRUE, TRUE),
 (2, '2026-03-05', '2026-02-27', 51000, '220145', 'State Bank of India', 'Open', 0, FALSE, '', 'priya', 'Sai Realty', 34000, '', 0, TRUE, TRUE),
 (3, '2026-04-18', '2026-04-12', 100000, '330981', 'ICICI Bank', 'Covered', 25000, FALSE, 'Gudi Padwa offer', 'rahul', '', 0, 'Rajesh Sharma', 10000, TRUE, TRUE),
 (4, '2026-06-22', '2026-06-15', 75000, '412233', 'Bank of Maharashtra', 'Covered', 0, TRUE, 'Wants possession by Diwali 2027', 'priya', '', 0, '', 0, TRUE, TRUE),
 (5, '2026-08-09', '2026-08-01', 51000, '508812', 'HDFC Bank', 'Open', 0, FALSE, '', 'sunil', 'Prime Properties', 30000, '', 0, TRUE, TRUE),
 (6, '2026-02-25', '2026-02-18', 100000, '611470', 'Axis Bank', 'Covered', 0, FALSE, '', 'rahul', '', 0, '', 0, TRUE, TRUE),
 (7, '2026-05-14', '2026-05-08', 100000, '702356', 'State Bank of India', 'Covered', 25000, TRUE, 'Investor purchase, will rent out', 'priya', '', 0, 'Sunita Deshpande', 10000, TRUE, TRUE),
 (8, '2026-07-30', '2026-07-22', 150000, '815530', 'ICICI Bank', 'Covered', 0, FALSE, '', 'sunil', '', 0, '', 0, TRUE, TRUE),
 (9, '2026-10-12', '2026-10-05', 51000, '900417', 'HDFC Bank', 'Open', 0, FALSE, 'Dussehra booking', 'rahul', 'Sai Realty', 30000, '', 0, TRUE, TRUE),
 (10, '2026-11-20', '2026-11-14', 100000, '100285', 'Kotak Mahindra Bank', 'Covered', 25000, FALSE, 'Loan sanction awaited', 'priya', '', 0, 'Amol Kulkarni', 10000, TRUE, FALSE),
 (11, '2026-09-03', '2026-08-27', 100000, '110932', 'State Bank of India', 'Covered', 0, TRUE, '', 'sunil', '', 0, '', 0, TRUE, TRUE),
 (12, '2026-12-16', '2026-12-10', 100000, '121148', 'HDFC Bank', 'Covered', 0, FALSE, 'Needs parking near lift', 'rahul', '', 0, '', 0, TRUE, FALSE),
 (13, '2026-12-17', '2026-12-12', 51000, '130577', 'ICICI Bank', 'Open', 25000, FALSE, 'First home buyer', 'priya', 'Prime Properties', 25000, '', 0, FALSE, FALSE),
 (14, '2026-12-17', '2026-12-14', 75000, '140263', 'Bank of Maharashtra', 'Covered', 0, FALSE, '', 'rahul', '', 0, 'Nitin Joshi', 10000, FALSE, FALSE),
 (15, '2026-03-20', '2026-03-14', 51000, '150719', 'State Bank of India', 'Open', 0, FALSE, '', 'sunil', '', 0, '', 0, TRUE, TRUE),
 (16, '2026-06-11', '2026-06-04', 51000, '160384', 'HDFC Bank', 'Open', 0, FALSE, '', 'priya', '', 0, '', 0, TRUE, TRUE),
 (17, '2026-09-27', '2026-09-20', 51000, '170652', 'Axis Bank', 'Covered', 0, FALSE, '', 'sunil', 'Sai Realty', 25000, '', 0, TRUE, TRUE),
 (18, '2026-11-28', '2026-11-21', 100000, '180206', 'ICICI Bank', 'Covered', 25000, FALSE, 'Corner flat requested', 'sunil', '', 0, '', 0, TRUE, FALSE),
 (19, '2026-12-17', '2026-12-11', 51000, '190871', 'HDFC Bank', 'Open', 0, FALSE, '', 'priya', '', 0, 'Suresh Iyer', 10000, TRUE, FALSE),
 (20, '2026-12-17', '2026-12-15', 100000, '200539', 'State Bank of India', 'Covered', 0, TRUE, 'Booked on site visit', 'sunil', 'Prime Properties', 30000, '', 0, FALSE, FALSE),
 (21, '2026-12-15', '2026-12-09', 51000, '210448', 'HDFC Bank', 'Open', 0, FALSE, '', 'sunil', NULL, NULL, NULL, NULL, FALSE, FALSE),
 (22, '2026-12-12', '2026-12-06', 100000, '220913', 'State Bank of India', 'Covered', 25000, FALSE, 'Wants possession in 2028', 'priya', '', 0, 'Rekha Bhosale', 10000, TRUE, FALSE);

-- Co-purchasers named on bookings (CoPurName = first name).
INSERT INTO BookingCoPurchaser (BookingCoPurDtlsId, BookingId, CoPurTitle, CoPurName, CoPurMiddleName, CoPurLastName,
  CoPurBDate, CoPurCell, CoPurPANNo, CoPurEmail, CoPurOccupationType, CoPurOccupation, CoPurRelation)
VALUES
 (1, 1, 'Mrs', 'Meena', 'Rajesh', 'Sharma', '1980-08-19', '9822120011', 'BXPPS4522L', 'meena.sharma@mail.example', 'Service', 'Teacher', 'Wife'),
 (2, 3, 'Mrs', 'Shruti', 'Amol', 'Kulkarni', '1988-03-11', '9822120033', 'CJKPK3391N', 'shruti.kulkarni@mail.example', 'Service', 'Software Engineer', 'Wife'),
 (3, 10, 'Dr', 'Sunil', 'Madhav', 'Rao', '1980-06-02', '9822120100', 'BHIPR7766X', 'sunil.rao@mail.example', 'Professional', 'Doctor', 'Husband'),
 (4, 12, 'Mrs', 'Vaishali', 'Prakash', 'Shinde', '1988-07-23', '9822120122', 'DKLPS9988Z', 'vaishali.shinde@mail.example', 'Housewife', '', 'Wife'),
 (5, 12, 'Mr', 'Shankar', 'Dhondiba', 'Shinde', '1955-01-05', '9822120123', 'ABCPS1122A', '', 'Retired', 'Farmer', 'Father'),
 (6, 13, 'Mr', 'Rohit', 'Mahesh', 'Agarwal', '1988-12-02', '9822120133', 'FMNPA1144A', 'rohit.agarwal@mail.example', 'Business', 'Chemist', 'Husband'),
 (7, 14, 'Mrs', 'Pallavi', 'Ajay', 'Kale', '1990-05-15', '9822120144', 'GOPPK5522B', 'pallavi.kale@mail.example', 'Service', 'Bank Clerk', 'Wife'),
 (8, 14, 'Mrs', 'Sulochana', 'Bhaskar', 'Kale', '1960-09-09', '9822120145', 'AGOPK1020C', '', 'Housewife', '', 'Mother'),
 (9, 18, 'Mrs', 'Madhuri', 'Arvind', 'Deshmukh', '1979-02-14', '9822120188', 'AVWPD4433F', 'madhuri.deshmukh@mail.example', 'Professional', 'Interior Designer', 'Wife'),
 (10, 19, 'Mr', 'Ravi', 'Shrikant', 'Gokhale', '1962-04-04', '9822120199', 'AGXPG1234G', '', 'Retired', 'Bank Officer', 'Father'),
 (11, 20, 'Mrs', 'Ayesha', 'Farhan', 'Shaikh', '1990-12-25', '9822120200', 'CZAPS3355H', 'ayesha.shaikh@mail.example', 'Housewife', '', 'Wife'),
 (12, 21, 'Mrs', 'Kirti', 'Rohit', 'Chitale', '1994-06-06', '9822120211', 'HBCPC9922J', 'kirti.chitale@mail.example', 'Service', 'Teacher', 'Wife'),
 (13, 22, 'Mr', 'Mahesh', 'Govind', 'Pandit', '1982-11-29', '9822120222', 'DDEPP5568K', 'mahesh.pandit@mail.example', 'Service', 'Scientist', 'Husband'),
 (14, 7, 'Mr', 'Prakash', 'Hari', 'Jadhav', '1981-01-19', '9822120077', 'CMWPJ8844L', '', 'Business', 'Contractor', 'Husband');

-- Receipts of December beyond those made from the dues below (RecptNo 1301 on; IsApproved FALSE = waiting for approval).
INSERT INTO Receipt (RecptNo, ManualRecptNo, CustId, RecptDt, PayBy, CheqNo, BnkNm, BasicAmt, PayAgainst, IsApproved,
  CreatedBy)
VALUES
 (1301, 901, 3, '2026-12-17', 'Cheque', '331045', 'ICICI Bank', 450000, 'On 3rd slab', FALSE, 'meera'),
 (1302, 902, 8, '2026-12-17', 'RTGS', 'UTR26121733', 'ICICI Bank', 725000, 'On 1st slab', TRUE, 'meera'),
 (1303, 903, 12, '2026-12-16', 'Cheque', '121148', 'HDFC Bank', 100000, 'Booking amount', FALSE, 'meera'),
 (1304, 904, 13, '2026-12-17', 'Cheque', '130577', 'ICICI Bank', 51000, 'Booking amount', FALSE, 'meera'),
 (1305, 905, 14, '2026-12-17', 'Cheque', '140263', 'Bank of Maharashtra', 75000, 'Booking amount', FALSE, 'meera'),
 (1306, 906, 6, '2026-12-16', 'NEFT', 'UTR26121606', 'Axis Bank', 530000, 'On 3rd slab', TRUE, 'meera'),
 (1307, 907, 1, '2026-12-15', 'NEFT', 'UTR26121501', 'HDFC Bank', 682500, 'On 4th slab', TRUE, 'meera'),
 (1308, 908, 10, '2026-12-14', 'RTGS', 'UTR26121410', 'Kotak Mahindra Bank', 600000, 'On agreement', TRUE, 'meera'),
 (1309, 909, 19, '2026-12-17', 'Cheque', '190871', 'HDFC Bank', 51000, 'Booking amount', FALSE, 'meera'),
 (1310, 910, 20, '2026-12-17', 'Cheque', '200539', 'State Bank of India', 100000, 'Booking amount', FALSE, 'meera'),
 (1311, 911, 21, '2026-12-15', 'Cheque', '210448', 'HDFC Bank', 51000, 'Booking amount', FALSE, 'meera'),
 (1312, 912, 22, '2026-12-12', 'Cheque', '220913', 'State Bank of India', 100000, 'Booking amount', TRUE, 'meera'),
 (1313, 913, 16, '2026-12-17', 'NEFT', 'UTR26121716', 'HDFC Bank', 410000, 'On 3rd slab', TRUE, 'meera'),
 (1314, 914, 15, '2026-12-16', 'Cash', '', '', 25000, 'Maintenance deposit', TRUE, 'meera');

-- Enquiry contacts. Converted leads: contacts 1-9 became customers 9, 10, 12, 13, 14, 20, 18, 19, 21.
INSERT INTO Contact (ContactId, CustName, CustCat, CustSubCat, CustAdd1, CustAdd2, CustCity, CustPin, CustCellular,
  CustEMail, CustNotes, ActCustId)
VALUES
 (1, 'Manoj Pawar', 'Individual', 'Salaried', 'Police Quarters, Block 4', 'Shivajinagar', 'Pune', '411005', '9822110099', 'manoj.pawar@mail.example', 'Booked B-302, Building 1', 9),
 (2, 'Anjali Rao', 'Individual', 'Professional', 'Rao Clinic, 22 DP Road', 'Aundh', 'Pune', '411007', '9822110100', 'anjali.rao@mail.example', 'Booked B-401', 10),
 (3, 'Prakash Shinde', 'Individual', 'Self Employed', '14 Shinde Wasti', 'Hadapsar', 'Pune', '411028', '9822110122', 'prakash.shinde@mail.example', '', 12),
 (4, 'Neha Agarwal', 'Individual', 'Salaried', 'A-803 Magarpatta City', 'Hadapsar', 'Pune', '411013', '9822110133', 'neha.agarwal@mail.example', 'Came twice with family', 13),
 (5, 'Ajay Kale', 'Individual', 'Salaried', '9 Kale Niwas', 'Chinchwad', 'Pune', '411033', '9822110144', 'ajay.kale@mail.example', '', 14),
 (6, 'Farhan Shaikh', 'Individual', 'Self Employed', '27 Kausar Baug', 'Kondhwa', 'Pune', '411048', '9822110200', 'farhan.shaikh@mail.example', 'Booked on first visit', 20),
 (7, 'Arvind Deshmukh', 'Individual', 'Professional', '3 Deshmukh Villa', 'Baner', 'Pune', '411045', '9822110188', 'arvind.deshmukh@mail.example', '', 18),
 (8, 'Snehal Gokhale', 'Individual', 'Salaried', 'B-11 Gokhale Apartments', 'Karve Nagar', 'Pune', '411052', '9822110199', 'snehal.gokhale@mail.example', '', 19),
 (9, 'Rohit Chitale', 'Individual', 'Salaried', '6 Anand Park', 'Wakad', 'Pune', '411057', '9822110211', 'rohit.chitale@mail.example', '', 21),
 (10, 'Rohan Kulkarni', 'Individual', 'Salaried', '21 Sahakar Nagar', 'Parvati', 'Pune', '411009', '9890120010', 'rohan.kulkarni@mail.example', 'Looking for 2 BHK near school', 0),
 (11, 'Swati Bhide', 'Individual', 'Salaried', '8 Tilak Road', 'Sadashiv Peth', 'Pune', '411030', '9890120011', 'swati.bhide@mail.example', '', 0),
 (12, 'Imran Khan', 'Individual', 'Self Employed', '44 Camp Road', 'Camp', 'Pune', '411001', '9890120012', 'imran.khan@mail.example', 'Compares with other projects', 0),
 (13, 'Deepa Menon', 'Individual', 'Salaried', 'D-5 Kalyani Nagar', 'Yerawada', 'Pune', '411006', '9890120013', 'deepa.menon@mail.example', 'Wants east facing 3 BHK', 0),
 (14, 'Sachin Wagh', 'Individual', 'Salaried', '17 Wagh Wasti', 'Dhanori', 'Pune', '411015', '9890120014', 'sachin.wagh@mail.example', '', 0),
 (15, 'Ashwini Gaikwad', 'Individual', 'Salaried', '3 Gaikwad Nagar', 'Aundh', 'Pune', '411007', '9890120015', 'ashwini.gaikwad@mail.example', '', 0),
 (16, 'Tushar Chavan', 'Individual', 'Self Employed', '12 Chavan Chowk', 'Pimpri', 'Pune', '411018', '9890120016', 'tushar.chavan@mail.example', '', 0),
 (17, 'Priyanka Sawant', 'Individual', 'Salaried', '6 Sawant Lane', 'Warje', 'Pune', '411058', '9890120017', 'priyanka.sawant@mail.example', '', 0),
 (18, 'Kunal Shah', 'Individual', 'Investor', '901 Shah Towers', 'Bund Garden', 'Pune', '411001', '9890120018', 'kunal.shah@mail.example', 'Investor, wants rental yield', 0),
 (19, 'Meenal Apte', 'Individual', 'Salaried', '2 Apte Road', 'Deccan', 'Pune', '411004', '9890120019', 'meenal.apte@mail.example', '', 0),
 (20, 'Yogesh Thorat', 'Individual', 'Salaried', '15 Thorat Colony', 'Katraj', 'Pune', '411046', '9890120020', 'yogesh.thorat@mail.example', '', 0),
 (21, 'Shraddha Kamat', 'Individual', 'Salaried', '7 Kamat Building', 'Swargate', 'Pune', '411042', '9890120021', 'shraddha.kamat@mail.example', '', 0),
 (22, 'Aniket Salunkhe', 'Individual', 'NRI', 'c/o 10 Salunkhe Vihar', 'Kondhwa', 'Pune', '411048', '9890120022', 'aniket.salunkhe@mail.example', 'NRI, enquired by website', 0),
 (23, 'Ritu Verma', 'Individual', 'Salaried', 'E-4 Wakad Heights', 'Wakad', 'Pune', '411057', '9890120023', 'ritu.verma@mail.example', '', 0),
 (24, 'Omkar Jagtap', 'Individual', 'Self Employed', '30 Jagtap Chowk', 'Wanowrie', 'Pune', '411040', '9890120024', 'omkar.jagtap@mail.example', '', 0),
 (25, 'Varsha Mane', 'Individual', 'Salaried', '5 Mane Wada', 'Hinjewadi', 'Pune', '411057', '9890120025', 'varsha.mane@mail.example', '', 0),
 (26, 'Nikhil Bapat', 'Individual', 'Salaried', '19 Bapat Path', 'Kothrud', 'Pune', '411038', '9890120026', 'nikhil.bapat@mail.example', '', 0),
 (27, 'Sayali Ranade', 'Individual', 'Salaried', '4 Ranade Society', 'Bavdhan', 'Pune', '411021', '9890120027', 'sayali.ranade@mail.example', '', 0),
 (28, 'Abhijit Phadke', 'Individual', 'Professional', '11 Phadke Haud', 'Shaniwar Peth', 'Pune', '411030', '9890120028', 'abhijit.phadke@mail.example', '', 0),
 (29, 'Lata Hegde', 'Individual', 'Retired', '2 Hegde Bungalow', 'Model Colony', 'Pune', '411016', '9890120029', 'lata.hegde@mail.example', 'Wants ground floor', 0),
 (30, 'Gaurav Malhotra', 'Individual', 'Self Employed', '88 Koregaon Park', 'Koregaon Park', 'Pune', '411001', '9890120030', 'gaurav.malhotra@mail.example', '', 0);

-- Enquiries (leads) with their survey answers, September to today (2026-12-17).
INSERT INTO Enquiry (EnquiryId, ContactId, SchemeId, EnquiryDate, ModeOfEnquiryId, UnitTypeId, UnitAreaId,
  InfoSourceId, BudgetId, PlanofPurchase, LoanAssistance, OtherDetails, IntensityId, CreatedBy)
VALUES
 (1, 10, 1, '2026-09-06', 1, 2, 3, 1, 3, 'Within 3 Months', TRUE, '', 2, 'rahul'),
 (2, 11, 1, '2026-09-13', 1, 1, 2, 2, 2, 'Within 6 Months', TRUE, '', 3, 'priya'),
 (3, 12, 2, '2026-09-20', 2, 2, 3, 3, 2, 'Within 1 Year', FALSE, '', 3, 'sunil'),
 (4, 1, 1, '2026-09-28', 1, 2, 3, 4, 3, 'Immediately', TRUE, '', 1, 'rahul'),
 (5, 13, 1, '2026-10-04', 1, 3, 4, 5, 4, 'Within 3 Months', FALSE, 'Wants east facing', 2, 'priya'),
 (6, 14, 2, '2026-10-11', 1, 1, 1, 1, 1, 'Within 6 Months', TRUE, '', 3, 'sunil'),
 (7, 15, 1, '2026-10-18', 3, 2, 3, 3, 3, 'Not Decided', TRUE, '', 3, 'rahul'),
 (8, 16, 2, '2026-10-25', 1, 2, 2, 6, 2, 'Within 3 Months', TRUE, '', 2, 'sunil'),
 (9, 2, 1, '2026-11-02', 1, 3, 4, 4, 4, 'Immediately', TRUE, 'Needs 3 BHK on upper floor', 1, 'priya'),
 (10, 17, 1, '2026-11-08', 2, 2, 3, 1, 3, 'Within 1 Year', FALSE, '', 3, 'rahul'),
 (11, 7, 2, '2026-11-15', 1, 3, 4, 2, 3, 'Immediately', TRUE, '', 1, 'sunil'),
 (12, 18, 1, '2026-11-19', 1, 3, 4, 5, 5, 'After 1 Year', FALSE, 'Investor', 3, 'priya'),
 (13, 19, 2, '2026-11-24', 1, 1, 2, 6, 1, 'Within 6 Months', TRUE, '', 2, 'sunil'),
 (14, 3, 1, '2026-12-01', 1, 2, 3, 1, 3, 'Immediately', TRUE, '', 1, 'rahul'),
 (15, 20, 1, '2026-12-03', 2, 2, 3, 3, 2, 'Within 3 Months', TRUE, '', 2, 'priya'),
 (16, 8, 2, '2026-12-05', 1, 2, 3, 4, 3, 'Immediately', TRUE, '', 1, 'priya'),
 (17, 4, 1, '2026-12-06', 1, 2, 3, 6, 3, 'Within 3 Months', TRUE, '', 2, 'priya'),
 (18, 21, 2, '2026-12-08', 1, 1, 1, 2, 1, 'Within 1 Year', TRUE, '', 3, 'sunil'),
 (19, 5, 1, '2026-12-10', 1, 2, 3, 2, 3, 'Immediately', FALSE, '', 1, 'rahul'),
 (20, 22, 1, '2026-12-12', 3, 3, 4, 3, 4, 'Within 6 Months', TRUE, '', 2, 'rahul'),
 (21, 23, 2, '2026-12-13', 1, 2, 2, 1, 2, 'Within 3 Months', TRUE, '', 2, 'sunil'),
 (22, 4, 1, '2026-12-14', 1, 2, 3, 6, 3, 'Immediately', TRUE, 'Second visit with family', 1, 'priya'),
 (23, 24, 1, '2026-12-14', 1, 1, 2, 5, 2, 'Not Decided', FALSE, '', 3, 'rahul'),
 (24, 25, 2, '2026-12-15', 1, 2, 3, 4, 3, 'Within 3 Months', TRUE, '', 2, 'sunil'),
 (25, 26, 1, '2026-12-15', 2, 3, 4, 3, 5, 'Within 1 Year', FALSE, '', 3, 'priya'),
 (26, 27, 1, '2026-12-15', 1, 2, 3, 1, 3, 'Within 6 Months', TRUE, '', 2, 'rahul'),
 (27, 28, 2, '2026-12-16', 1, 3, 4, 2, 4, 'Within 3 Months', TRUE, '', 1, 'sunil'),
 (28, 29, 1, '2026-12-16', 1, 1, 1, 4, 1, 'Within 6 Months', TRUE, '', 2, 'priya'),
 (29, 30, 1, '2026-12-16', 4, 3, 4, 3, 5, 'After 1 Year', FALSE, '', 3, 'rahul'),
 (30, 6, 2, '2026-12-17', 1, 3, 4, 1, 3, 'Immediately', TRUE, '', 1, 'sunil'),
 (31, 10, 1, '2026-12-17', 1, 2, 3, 1, 3, 'Within 3 Months', TRUE, 'Revisit for 2 BHK', 1, 'rahul'),
 (32, 11, 2, '2026-12-17', 1, 1, 2, 2, 2, 'Within 3 Months', TRUE, '', 2, 'priya'),
 (33, 9, 2, '2026-12-09', 1, 1, 2, 3, 2, 'Immediately', TRUE, '', 1, 'sunil'),
 (34, 12, 1, '2026-12-17', 2, 2, 3, 3, 3, 'Within 6 Months', TRUE, '', 2, 'priya'),
 (35, 25, 1, '2026-12-17', 1, 2, 3, 4, 3, 'Within 3 Months', TRUE, 'Comparing with Ganesh Park', 2, 'rahul');

-- Follow-ups: done ones carry date, user and notes; pending ones (IsDone FALSE) only the planned date.
INSERT INTO FollowUp VALUES
 (1, 1, '2026-09-10', TRUE, '2026-09-10', 'rahul', 'Called, will visit again after Diwali'),
 (2, 1, '2026-11-15', TRUE, '2026-11-16', 'rahul', 'Shared revised price sheet'),
 (3, 2, '2026-09-20', TRUE, '2026-09-21', 'priya', 'Loan eligibility being checked'),
 (4, 3, '2026-09-27', FALSE, NULL, '', ''),
 (5, 4, '2026-10-02', TRUE, '2026-10-02', 'rahul', 'Site visit with family, finalised flat'),
 (6, 5, '2026-10-10', TRUE, '2026-10-11', 'priya', 'Wants discount on 3 BHK'),
 (7, 5, '2026-12-18', FALSE, NULL, '', ''),
 (8, 6, '2026-10-18', TRUE, '2026-10-18', 'sunil', 'Not reachable, sent SMS'),
 (9, 8, '2026-11-01', TRUE, '2026-11-02', 'sunil', 'Interested in 2 BHK, budget tight'),
 (10, 9, '2026-11-09', TRUE, '2026-11-09', 'priya', 'Loan sanction in process'),
 (11, 11, '2026-11-20', TRUE, '2026-11-21', 'sunil', 'Ready to book'),
 (12, 12, '2026-12-01', FALSE, NULL, '', ''),
 (13, 13, '2026-12-01', TRUE, '2026-12-02', 'sunil', 'Will decide after bonus'),
 (14, 14, '2026-12-08', TRUE, '2026-12-08', 'rahul', 'Negotiated floor rise'),
 (15, 15, '2026-12-10', TRUE, '2026-12-10', 'priya', 'Asked for brochure on email'),
 (16, 16, '2026-12-12', TRUE, '2026-12-12', 'priya', 'Confirmed booking date'),
 (17, 17, '2026-12-12', TRUE, '2026-12-13', 'priya', 'Coming with family on Sunday'),
 (18, 19, '2026-12-14', TRUE, '2026-12-14', 'rahul', 'Cheque ready for booking'),
 (19, 20, '2026-12-17', FALSE, NULL, '', ''),
 (20, 21, '2026-12-17', TRUE, '2026-12-17', 'sunil', 'Wants to see the sample flat'),
 (21, 23, '2026-12-18', FALSE, NULL, '', ''),
 (22, 24, '2026-12-19', FALSE, NULL, '', ''),
 (23, 26, '2026-12-18', FALSE, NULL, '', ''),
 (24, 27, '2026-12-17', TRUE, '2026-12-17', 'sunil', 'Discussed payment plan'),
 (25, 28, '2026-12-20', FALSE, NULL, '', ''),
 (26, 31, '2026-12-19', FALSE, NULL, '', ''),
 (27, 32, '2026-12-20', FALSE, NULL, '', ''),
 (28, 35, '2026-12-18', FALSE, NULL, '', ''),
 (29, 25, '2026-12-17', TRUE, '2026-12-17', 'priya', 'Not interested now'),
 (30, 33, '2026-12-11', TRUE, '2026-12-11', 'sunil', 'Booking amount arranged');
